package task;

/** Stands in for the Play-services Tasks API's OnSuccessListener. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
