/*
 * A no-argument callback bound to a ConfirmJob, with its behavior chosen by kind. Kind 0 returns
 * the root position of the job's stored layout coordinates, and kind 1 returns the job's
 * fallbackOffset, both boxed as a PackedOffset. Any other kind calls refresh on the job and
 * returns Unit.
 */
package app.flow;

public final class OffsetLambda extends jvm.LambdaBase implements app.function.ZeroArgFunction {
    public final int kind;
    public final ConfirmJob job;

    public OffsetLambda(ConfirmJob job, int kind) {
        super(0);
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        // unspecified offset marker
        long offset = 9205357640488583168L;
        ConfirmJob job = this.job;
        int kind = this.kind;
        // Both offset kinds start from the unspecified marker. Kind 0 returns that marker
        // unchanged when coordinatesState holds null.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        {
                            coords.LayoutPosition position = (coords.LayoutPosition) job.coordinatesState.getValue();
                            if (position != null) {
                                // Passing 0L maps the packed zero offset, so the result is the
                                // layout's top-left corner expressed in root coordinates.
                                offset = position.localToRoot(0L);
                            }
                            break;
                        }
                    default:
                        offset = job.fallbackOffset;
                        break;
                }
                return new geometry.PackedOffset(offset);
            // With kind 1 the inner switch reaches its default branch, so the value comes from
            // fallbackOffset and the coordinates are never read.
            case 1:
                switch (kind) {
                    case 0:
                        {
                            coords.LayoutPosition position = (coords.LayoutPosition) job.coordinatesState.getValue();
                            if (position != null) {
                                offset = position.localToRoot(0L);
                            }
                            break;
                        }
                    default:
                        offset = job.fallbackOffset;
                        break;
                }
                return new geometry.PackedOffset(offset);
            default:
                job.refresh();
                return core.UnitValue.INSTANCE;
        }
    }
}
