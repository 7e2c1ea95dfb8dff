package runtime;

import androidx.compose.runtime.Composer;

/** The composer's members under the names ScreenLambda's bodies use. */
public final class UiComposerImpl extends UiComposer {
    UiComposerImpl(Composer real) {
        super(real);
    }

    public boolean isSkipping() {
        return real.getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    /** startReplaceGroup */
    public void startGroup(int key) {
        real.startReplaceGroup(key);
    }

    /** endReplaceGroup (the flag of the R8 form is always false here) */
    public void endGroup(boolean node) {
        real.endReplaceGroup();
    }

    /** rememberedValue, with the runtime's empty marker as ComposerSlots.empty */
    public Object nextSlot() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? ComposerSlots.empty : value;
    }

    /** updateRememberedValue */
    public void updateSlot(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    /** consume(local) */
    public Object consume(CompositionLocalKey key) {
        Object value = real.consume(key.local);
        return key.view == null ? value : key.view.invoke(value);
    }
}
