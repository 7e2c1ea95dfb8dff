/*
 * Zero-argument callback whose invoke only returns Unit.INSTANCE. INSTANCE is one shared object
 * built with 0 passed to LambdaBase.
 */
package app.ui.compose2;

import app.function.ZeroArgFunction;
import app.lambda.LambdaBase;
import kotlin.Unit;

// Callback that does nothing.
public final class UnitLambda extends LambdaBase implements ZeroArgFunction {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambda(int i) {
        super(i);
    }
}
