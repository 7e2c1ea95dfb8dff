/*
 * Property reference whose target depends on kind. Kind 3 refers to
 * CompositionUtils.getClassSimpleName taking the bound object, and any other kind refers to
 * StateValue.getValue.
 */
package compose;

import app.lambda.PropertyRef;
import runtime.StateValue;
import util.CompositionUtils;

public final class ValueReference extends PropertyRef {
    public final int kind;

    public ValueReference(int kind, Object obj) {
        // Every argument is chosen by the same kind == 3 test, so the class, name and signature
        // always agree.
        super(obj, kind == 3 ? CompositionUtils.class : StateValue.class, kind == 3 ? "classSimpleName" : "value", kind == 3 ? "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;" : "getValue()Ljava/lang/Object;", kind == 3 ? 1 : 0);
        this.kind = kind;
    }
}
