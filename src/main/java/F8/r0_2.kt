package F8

import androidx.compose.runtime.Composer
import app.util2.CommonUtils

/** The search screen parts' recompose lambda (R8 name): id 0 the screen, 1 and 2 the hot searches, 3 and 4 the recent ones. */
class r0_2(private val changed: Int, private val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val c = T.s_2.wrap(composer) as T.o_2
        when (id) {
            0 -> CommonUtils.renderSearchScreen(c, changed or 1)
            1, 2 -> CommonUtils.renderHotSearches(c, changed or 1)
            else -> CommonUtils.renderRecentSearches(c, changed or 1)
        }
    }
}
