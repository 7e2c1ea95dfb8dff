/*
 * Suspension state for AbstractFetchManager.convertTasks. Its public fields carry the task,
 * request references, converter, iterator and manager of the conversion loop, and owner is the
 * manager whose conversions it resumes. invokeSuspend records the resume value and calls
 * convertTasks again with this object.
 */
package app.download.core;

import continuations.SuspendBase;
import conversion.TaskConverter;
import coroutines.Continuation;
import download.DownloadInfo;
import java.util.Iterator;
import refs.ContextRef;

public final class ManagerCoroutineState extends SuspendBase {
    public DownloadInfo task;
    public ContextRef request;
    public TaskConverter converter;
    public Iterator iterator;
    public AbstractFetchManager manager;
    public ContextRef currentRequest;
    public DownloadInfo currentTask;
    public int stateBits;
    public Object result;

    public final AbstractFetchManager owner;

    public ManagerCoroutineState(AbstractFetchManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The highest bit of stateBits is set on each resume, before convertTasks reads the state.
        this.stateBits |= Integer.MIN_VALUE;
        return AbstractFetchManager.convertTasks(this, null, this.owner);
    }
}
