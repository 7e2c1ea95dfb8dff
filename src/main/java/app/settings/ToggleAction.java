/*
 * Zero-argument action that calls a one-argument listener with the negation of a boolean captured
 * at construction, then returns Unit. Every branch of the kind switch makes the same call, so the
 * outcome does not depend on kind. ToggleState builds one with kind 0 as the trailing action of
 * its preference.
 */
package app.settings;

import jvm.LambdaBase;

import app.function.OneArgFunction;
import app.function.ZeroArgFunction;
import kotlin.Unit;

public final class ToggleAction extends LambdaBase implements ZeroArgFunction {
    public final int kind;
    public final OneArgFunction listener;
    public final boolean current;

    public ToggleAction(OneArgFunction listener, boolean current, int kind) {
        super(0);
        this.kind = kind;
        this.listener = listener;
        this.current = current;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The value is fixed when the action is built, so repeated calls always pass the same
        // negated value. For example, an action built with current true passes false on every
        // invoke.
        boolean captured = this.current;
        OneArgFunction callback = this.listener;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        callback.invoke(!captured);
                        break;
                    default:
                        callback.invoke(!captured);
                        break;
                }
                break;
            default:
                switch (kind) {
                    case 0:
                        callback.invoke(!captured);
                        break;
                    default:
                        callback.invoke(!captured);
                        break;
                }
                break;
        }
        return unit;
    }
}
