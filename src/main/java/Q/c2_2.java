package Q;

import androidx.compose.material3.SuggestionChipDefaults;
import androidx.compose.runtime.Composer;

/** SuggestionChipDefaults under its R8 name: a is suggestionChipColors(). */
public final class c2_2 {
    private c2_2() {
    }

    public static U_2 a(Composer composer) {
        return new U_2(SuggestionChipDefaults.INSTANCE.suggestionChipColors(T.s_2.unwrap(composer), 0));
    }
}
