package app.errors;

/** A download that failed or was refused; code 3 means a task for the same file exists. */
public class DownloadException extends RuntimeException {
    public final int code;

    public DownloadException(String message, int code) {
        super(message);
        this.code = code;
    }
}
