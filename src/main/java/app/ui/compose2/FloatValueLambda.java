/*
 * Supplies a fixed float as a boxed Float each time it is invoked, for callers that take a
 * no-argument Kotlin function.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatValueLambda extends Lambda implements Function0 {

    public final int kind;

    public final float value;

    public FloatValueLambda(int i, float f) {
        super(0);
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        float f;
        // Every branch of both switch levels reads the same field, so kind has no effect on the
        // result; for value 0.5 each call returns Float 0.5.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        f = this.value;
                        break;
                    default:
                        f = this.value;
                        break;
                }
                return Float.valueOf(f);
            default:
                switch (this.kind) {
                    case 0:
                        f = this.value;
                        break;
                    default:
                        f = this.value;
                        break;
                }
                return Float.valueOf(f);
        }
    }
}
