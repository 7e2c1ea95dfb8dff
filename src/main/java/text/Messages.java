package text;

/** Starts an error message from five parts; the caller appends the rest. */
public final class Messages {
    private Messages() {
    }

    public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
