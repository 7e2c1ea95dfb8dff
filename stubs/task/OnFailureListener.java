package task;

/** Stands in for the Play-services Tasks API's OnFailureListener. */
public interface OnFailureListener {
    void onFailure(Exception error);
}
