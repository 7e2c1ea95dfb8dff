package strings;

import kotlin.text.StringsKt;

/** The Kotlin string functions under the name the callers use. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
