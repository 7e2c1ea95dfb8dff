/*
 * A composable two-argument lambda that draws the chip's label as a Text with the library's
 * defaults, or skips its group when nothing changed.
 */
package screens;

import androidx.compose.runtime.Composer;

import app.ui.compose3.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A chip's text label (kind 2: the text). */
public final class ChipLabelLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    private final Object text;
    private final int kind;

    public ChipLabelLambda(Object text, int kind) {
        super(2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // The low two bits of changed equal 2 only when the caller marks the parameters unchanged;
        // only then, and only if the composer can skip, is the group skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposables.Text((String) text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
