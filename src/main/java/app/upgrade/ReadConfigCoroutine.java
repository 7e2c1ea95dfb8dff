package app.upgrade;

import C7.SuspendLambdaBase;

import I8.ConfigRegistry;

import app.analytics.CoroutineResultKt;
import app.function.TwoArgFunction;
import app.ui3.Unit;

import coroutines.Continuation;

import U7.CoroutineScope;

import e8.Logger;

public final class ReadConfigCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final String jsonString;

    public ReadConfigCoroutine(String configJson, Continuation continuation) {
        super(2, continuation);
        this.jsonString = configJson;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReadConfigCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ReadConfigCoroutine(jsonString, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineResultKt.throwOnFailure(result);
        String str = jsonString;
        SelfUpgradeConfig config = null;
        try {
            Object loadedConfig = ConfigRegistry.load(SelfUpgradeConfig.class, str);
            config = (SelfUpgradeConfig) loadedConfig;
        } catch (Throwable e) {
            Logger.log(e);
        }
        return config;
    }
}
