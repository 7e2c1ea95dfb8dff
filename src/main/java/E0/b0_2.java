package E0;

import app.effects.MultiLambda;

import app.function.OneArgFunction;

/** R8 name of the app's MultiLambda (new b0_2(captured, kind, other)): runs that MultiLambda. */
public final class b0_2 implements OneArgFunction {
    private final MultiLambda lambda;

    public b0_2(Object captured, int kind, Object other) {
        this.lambda = new MultiLambda(captured, kind, other);
    }

    @Override
    public Object invoke(Object input) {
        return lambda.invoke(input);
    }
}
