package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * A composable lambda as the R8 holders build it, new (key, block, tracked): the runtime's
 * composableLambdaInstance(key, tracked, block), callable as any composable slot (no argument,
 * one scope argument such as RowScope, or a scope and an index as a lazy list's items take). Its arity is its block's, as Kotlin's casts check it.
 */
public class ComposableLambda implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;
    private final int arity;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        this.arity = block instanceof FunctionBase ? ((FunctionBase<?>) block).getArity() : 2;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return lambda.invoke(T.s_2.unwrap((Composer) composer), ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, T.s_2.unwrap((Composer) composer), ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return lambda.invoke(scope, index, T.s_2.unwrap((Composer) composer), ((Number) changed).intValue());
    }
}
