package task;

/** Stands in for the Play-services Tasks API's Continuation: makes the next task from a finished one. */
public interface Continuation {
    TaskImpl then(TaskImpl task) throws Exception;
}
