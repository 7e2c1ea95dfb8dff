/*
 * Adapts a platform Animatable to AnimationState so callers can start and stop it through the
 * common interface. It keeps no listeners, value or frame callback, and copyWith returns the same
 * instance, so every copy shares one animatable.
 */
package app.drawable;

import android.graphics.drawable.Animatable;

import android.view.Choreographer.FrameCallback;
import model.ModelListener;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class AnimatableState extends AnimationState {
    public final int kind;
    public final Animatable animatable;

    public AnimatableState(Animatable animatable, int kind) {
        // Goes through AnimationState(Object), which sets type to 0, so toString falls back to
        // Object's default.
        super(null);
        this.kind = kind;
        this.animatable = animatable;
    }

    // Kind 0 drives the Animatable directly; any other kind drives it as a VectorAnimation.
    @Override
    public final void start2() {
        switch (this.kind) {
            case 0:
                this.animatable.start();
                return;
            // A non-zero kind requires the animatable to be an AnimatedVectorDrawableCompat;
            // anything else throws ClassCastException here.
            default:
                ((AnimatedVectorDrawableCompat) this.animatable).start();
                return;
        }
    }

    @Override
    public final void stop2() {
        switch (this.kind) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.animatable).stop();
                return;
        }
    }

    /**
     * Listeners, values and frame callbacks are not supported, so these three members do nothing
     * or return null.
     */
    @Override
    public final void addListener(ModelListener modelListener) {
    }

    @Override
    public final void setValue(Object obj) {
    }

    @Override
    public final FrameCallback getFrameCallback() {
        return null;
    }

    @Override
    public final Object getContent() {
        return this.animatable;
    }

    @Override
    public final AnimationState copyWith(Object obj) {
        return this;
    }
}
