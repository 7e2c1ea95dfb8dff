/*
 * Runtime exception carrying an integer errorCode. Each constructor sets the code either from an
 * argument or to a fixed value paired with a fixed message. fillInStackTrace reads the code, so
 * code 21 skips stack capture, and invokeChecked wraps exceptions from a CC call as code 6.
 */
package app.fragments;

import com.google.android.gms.internal.ads.CC;

public class PlayerException extends RuntimeException {

    public int errorCode;

    public PlayerException(Object ignored) {
        // errorCode is assigned before super because Throwable's constructor calls
        // fillInStackTrace, which must already see the code.
        this.errorCode = 8;
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public PlayerException(int code, int ignored) {
        this.errorCode = code;
        super();
    }

    private synchronized void reset() {
    }

    public PlayerException(int code, String message, Throwable cause) {
        this.errorCode = code;
        super(message, cause);
    }

    public PlayerException(int code, Throwable cause) {
        this.errorCode = code;
        super(cause);
    }

    @Override
    public synchronized final Throwable fillInStackTrace() {
        switch (this.errorCode) {
            // code 21 skips capturing a stack trace
            case 21:
                this.reset();
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public PlayerException(int reason) {
        this.errorCode = 7;
        // Reason 1 gives the release message, 2 the foreground-mode message, and any other value
        // the surface message; all three get code 7.
        super(reason != 1 ? (reason != 2 ? "Detaching surface timed out." : "Setting foreground mode timed out.") : "Player release timed out.");
    }

    public PlayerException(String message) {
        this.errorCode = 12;
        super(message);
    }

    public PlayerException(Throwable cause, int flags, int code) {
        // Here super runs first, so the fillInStackTrace call made during construction reads 0 and
        // captures a trace.
        super((String) null);
        // Codes 18 and 20 are kept; any other code, for example 5, becomes 17.
        this.errorCode = code == 18 ? 18 : (code == 20 ? 20 : 17);
        // code 20 leaves the cause unset
        if (code != 20) {
            // With bit 2 of flags set, the cause is recorded as null. initCause succeeds only
            // once, so this is the single place the cause is fixed.
            initCause((flags & 2) != 0 ? null : cause);
        }
    }

    public PlayerException(String message, int code) {
        this.errorCode = code;
        super(message);
    }

    public PlayerException() {
        this.errorCode = 3;
        super("MediaMetadataRetriever failed to retrieve a frame without throwing, check the adb logs for .*MetadataRetriever.* prior to this exception for details");
    }

    public PlayerException(String message, int code, int ignored) {
        this.errorCode = code;
        super(message);
    }

    public static Object invokeChecked(CC callable) {
        try {
            // Any Exception from a() becomes code 6, with the original kept as the cause; Errors
            // pass through unwrapped.
            return callable.a();
        } catch (Exception e) {
            throw new PlayerException(6, e);
        }
    }
}
