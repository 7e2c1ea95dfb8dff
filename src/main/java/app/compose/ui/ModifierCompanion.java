/*
 * Acts as the empty modifier: it has no elements, so both folds return their initial value, any is
 * false and all is true. INSTANCE and instance are the same object.
 */
package app.compose.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 name of Modifier.Companion: INSTANCE (also read as instance) = the empty modifier (it acts as Modifier.Companion). */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // Chaining onto the empty modifier gives just the other one, so INSTANCE.then(m) returns m
        // itself.
        return other;
    }
}
