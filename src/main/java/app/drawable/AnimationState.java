/*
 * Base type for animations that can be started, stopped and optionally reversed, plus a shared
 * growCapacity helper. The int type field picks toString's behavior: 4 prints the content, and any
 * other value uses Object's default.
 */
package app.drawable;

import android.view.Choreographer.FrameCallback;
import model.ModelListener;

public abstract class AnimationState {
    public int type;

    public AnimationState() {
        // The no-argument constructor uses type 8, while the Object constructor uses type 0.
        this.type = 8;
    }

    // Grows by half plus one, or up to the next power of two that holds minCapacity.
    public static int growCapacity(int currentCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            // Example: a current capacity of 10 gives 10+5+1=16; with minCapacity 20, 16 is too
            // small, so highestOneBit(19)=16 is shifted to 32.
            int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Growth past Integer.MAX_VALUE wraps negative and is clamped to MAX_VALUE.
            return newCapacity < 0 ? 2147483647 : newCapacity;
        }
        // A negative minCapacity means the requested size itself overflowed int.
        throw new AssertionError((Object) "cannot store more than MAX_VALUE elements");
    }

    public abstract void addListener(ModelListener modelListener);

    public abstract AnimationState copyWith(Object obj);

    public abstract FrameCallback getFrameCallback();

    public abstract Object getContent();

    /**
     * Reversible subclasses override both isReversible and reverse; by default reverse does
     * nothing.
     */
    public boolean isReversible() {
        return false;
    }

    public void reverse() {
    }

    public abstract void setValue(Object obj);

    public abstract void start2();

    public abstract void stop2();

    @Override
    public final String toString() {
        switch (this.type) {
            case 4:
                return getContent().toString();
            default:
                return super.toString();
        }
    }

    public AnimationState(int i) {
        this.type = i;
    }

    public AnimationState(Object obj) {
        this(0);
    }
}
