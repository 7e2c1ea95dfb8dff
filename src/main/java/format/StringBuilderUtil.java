package format;

/** R8's outline of a four-part string concatenation. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
