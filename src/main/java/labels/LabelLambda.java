/*
 * Composable body called with a composer and a changed mask, drawing one of two chip parts chosen
 * by kind. Kind 22 draws the text held in the reference, and any other kind draws an icon.
 */
package labels;

import androidx.compose.runtime.Composer;

import app.ui.compose3.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A tag chip's parts (kind 22: its label, the text held by the reference; 23: its leading mark, a search icon). */
public final class LabelLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object value;

    public LabelLambda(int kind, Object value) {
        super(2);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // When the low two bits of changed equal 2 and the composer is skipping, nothing this body
        // reads has changed, so it skips to the group's end instead of emitting again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 22) {
            // The element is read at each invocation, so this draws whatever string the reference
            // holds at that moment.
            TextComposables.Text((String) ((jvm.ObjectRef) value).element, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            app.transform.AppUtils.icon(com.bumptech.glide.c_2.G(), null, 0L, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
