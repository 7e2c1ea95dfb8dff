/*
 * Suspend lambda that parses a JSON string into a SelfUpgradeConfig and returns it, or returns
 * null when parsing throws. invoke uses create to build a fresh copy bound to the given
 * continuation, then runs its body at once with Unit.
 */
package app.upgrade;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import I8.ConfigRegistry;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.logging.Logger;

public final class ReadConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String jsonString;

    public ReadConfigCoroutine(String configJson, Continuation continuation) {
        super(2, continuation);
        this.jsonString = configJson;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Throws ClassCastException unless scope is a CoroutineScope or null and continuation is a
        // Continuation or null.
        return ((ReadConfigCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        // Only the JSON string is carried over, so every copy parses the same text.
        return new ReadConfigCoroutine(jsonString, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any parsing starts.
        ResultKt.throwOnFailure(result);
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
