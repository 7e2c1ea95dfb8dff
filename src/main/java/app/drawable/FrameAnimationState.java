/*
 * Plays an AnimationDrawable's frames through an ObjectAnimator that moves its "currentIndex"
 * property from the first frame to the last, or from last to first when reversed. A
 * FrameInterpolator loaded with each frame's duration in play order sets the pace, and the
 * animator's total duration is the sum of those durations. start2, stop2 and reverse all act on
 * that one animator, and listeners are attached to it through ModelListener.
 */
package app.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import compat.AnimatorCompat;
import frames.FrameCallback;
import model.ModelListener;

public final class FrameAnimationState extends AnimationState {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public FrameAnimationState(AnimationDrawable animDrawable, boolean reversed, boolean reversible) {
        super(null);
        final int index;
        int i;
        final int numberOfFrames = animDrawable.getNumberOfFrames();
        // Forward play runs from index 0 to n-1 and reversed play from n-1 to 0; with a single
        // frame, both indices are 0.
        if (reversed) {
            index = numberOfFrames - 1;
        } else {
            index = 0;
        }
        if (reversed) {
            i = 0;
        } else {
            i = numberOfFrames - 1;
        }
        FrameInterpolator interpolator2 = new FrameInterpolator();
        int numFrames = animDrawable.getNumberOfFrames();
        interpolator2.frameCount = numFrames;
        // The times array is reallocated only when missing or shorter than the frame count; a
        // longer array is reused, and frameCount marks how much of it is valid.
        if (interpolator2.frameTimes == null || interpolator2.frameTimes.length < numFrames) {
            interpolator2.frameTimes = new int[numFrames];
        }
        int[] tiempos = interpolator2.frameTimes;
        int totalDuration = 0;
        for (int i2 = 0; i2 < numFrames; i2++) {
            // Durations are stored in play order; for example, frames of 100, 50 and 150 ms played
            // reversed give times [150, 50, 100] and a total of 300.
            totalDuration += tiempos[i2] = animDrawable.getDuration(reversed ? numFrames - i2 - 1 : i2);
        }
        interpolator2.totalDuration = totalDuration;
        // The animator sets the index through the drawable's "currentIndex" property over the
        // summed duration in milliseconds.
        ObjectAnimator ofInt2 = ObjectAnimator.ofInt(animDrawable, "currentIndex", new int[]{index, i});
        AnimatorCompat.setAutoCancel(ofInt2, true);
        ofInt2.setDuration(interpolator2.totalDuration);
        ofInt2.setInterpolator(interpolator2);
        this.reversible = reversible;
        this.animator = ofInt2;
    }

    @Override
    public final void addListener(ModelListener modelListener) {
        modelListener.addAnimatorListener(this.animator);
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void setValue(Object obj) {
    }

    @Override
    public final void start2() {
        this.animator.start();
    }

    @Override
    public final void stop2() {
        // Cancelling leaves the drawable on whatever frame it had reached.
        this.animator.cancel();
    }

    @Override
    public final AnimationState copyWith(Object obj) {
        return this;
    }

    @Override
    public final FrameCallback getFrameCallback() {
        return null;
    }

    @Override
    public final Object getContent() {
        return this.animator;
    }

    @Override
    public final boolean isReversible() {
        return this.reversible;
    }
}
