/*
 * Single modifier element tied to a render scope. For every kind, foldIn applies the operation
 * once to this element, and all tests the predicate on this element alone, so the element acts as
 * a one-element chain. then passes this element and the other modifier to M.a and returns what it
 * returns.
 */
package compose;

import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.media.ModifierElement;
import app.ui.render.RenderScope;

import com.google.android.gms.internal.measurement.M;

import androidx.compose.ui.Modifier;

public final class ModifierWrapper implements ModifierElement {
    public final int kind;
    public final RenderScope owner;

    public ModifierWrapper(RenderScope owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Modifier then(Modifier other) {
        switch (this.kind) {
        }
        return M.a(this, other);
    }

    @Override
    public final Object foldIn(Object obj, kotlin.jvm.functions.Function2 operation) {
        switch (this.kind) {
            case 0:
                // Passes the accumulator and this element once; an operation that counts elements
                // would add exactly 1.
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final boolean all(kotlin.jvm.functions.Function1 predicate) {
        switch (this.kind) {
            case 0:
                // The result is the predicate's answer for this element, since there are no others
                // to test.
                return ((Boolean) predicate.invoke(this)).booleanValue();
            default:
                return ((Boolean) predicate.invoke(this)).booleanValue();
        }
    }
}
