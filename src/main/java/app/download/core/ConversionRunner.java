/*
 * Coroutine body, run as a two-argument Function2, that logs the converter's name under the
 * manager's tag and then runs that converter on the manager's context and the task held in the
 * shared reference. create makes a fresh runner with the same manager, converter and reference,
 * and invoke passes through create to invokeSuspend with Unit. Whatever convert returns becomes
 * the result.
 */
package app.download.core;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import conversion.TaskConverter;
import kotlin.coroutines.Continuation;
import download.DownloadInfo;
import app.logging.AppLogger;
import kotlin.jvm.internal.Ref;

public final class ConversionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractFetchManager $manager;
    public final TaskConverter $converter;
    public final Ref.ObjectRef $request;

    public ConversionRunner(AbstractFetchManager abstractFetchManager, TaskConverter taskConverter, Ref.ObjectRef contextRef, Continuation continuation) {
        super(2, continuation);
        this.$manager = abstractFetchManager;
        this.$converter = taskConverter;
        this.$request = contextRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversionRunner(this.$manager, this.$converter, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversionRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before anything is logged or converted.
        ResultKt.throwOnFailure(obj);
        AbstractFetchManager abstractFetchManager = this.$manager;
        String tag = abstractFetchManager.mTag;
        ChannelUiKt.checkNotNullResult(tag, "access$getMTag$p(...)");
        AppLogger.log(tag, "running conversion: " + this.$converter.name);
        // The reference's element is read only at this point, so a task stored into it after
        // construction is the one converted. A value that is not a DownloadInfo fails the cast.
        return this.$converter.convert(abstractFetchManager.context, (DownloadInfo) this.$request.element);
    }
}
