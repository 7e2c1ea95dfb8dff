/*
 * Zero-argument factory, shared through INSTANCE, that returns a new DaoTransactionRunner on every
 * invoke; no runner is cached, so callers must keep the one they receive.
 */
package app.feed.ui;

import app.function.ZeroArgFunction;
import app.lambda.LambdaBase;
import app.ui.compose2.DaoTransactionRunner;

public final class DefaultWorkerFactory extends LambdaBase implements ZeroArgFunction {
     public static final DefaultWorkerFactory INSTANCE;

     static {
         INSTANCE = new DefaultWorkerFactory(0);
     }

     public DefaultWorkerFactory(int arity) {
         super(arity);
     }

     @Override
     public Object invoke() {
        return new DaoTransactionRunner();
     }
}
