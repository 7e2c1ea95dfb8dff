/*
 * Runnable that performs one of two deferred actions on a fragment, chosen by the kind fixed at
 * construction. Kind 0 acts only when v0 is set. Any other kind needs s0, r0 and f0 to be
 * non-null; it then builds a TransitionController for container r0 with spec f0, marks it
 * postponed and executes it.
 */
package app.fragments;

import android.view.ViewGroup;

public final class ContainerLayoutTask implements Runnable {

    public final int kind;

    public final Fragment target;


    public ContainerLayoutTask(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Fragment fragment = this.target;
        switch (kind) {
            case 0:
                if (fragment.v0 != null) {
                    // getClass only dereferences the result of j(), so a null result surfaces here
                    // as a NullPointerException.
                    fragment.j().getClass();
                    return;
                }
                break;
            default:
                if (fragment.s0 != null) {
                    ViewGroup container = fragment.r0;
                    if (container != null) {
                        TransitionSpec spec = fragment.f0;
                        if (spec != null) {
                            TransitionController controller = TransitionController.forContainer(container, spec);
                            controller.markPostponed();
                            controller.execute();
                            return;
                        }
                        return;
                    }
                    return;
                }
                break;
        }
    }
}
