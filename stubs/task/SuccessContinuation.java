package task;

/** Stands in for the Play-services Tasks API's SuccessContinuation: makes the next task from a result. */
public interface SuccessContinuation {
    TaskImpl then(Object result) throws Exception;
}
