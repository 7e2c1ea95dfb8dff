package text;

import kotlin.text.StringsKt;

/** Kotlin's String.replace under the name App calls (R8 outline of its default form). */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
