package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import app.extractor.Extractor
import app.ui3.LinkPanel
import app.ui3.UnsupportedLinkPanel

/**
 * Content of a link panel fragment (kind 0 ChannelFragment, 1 PlayerFragment): the link's
 * extraction with the extractor that takes it, or, with none, that the link is unsupported.
 * Closing the panel removes the fragment.
 */
class ViewModelContentRenderer(
    val fragment: Fragment,
    val url: String?,
    val extractor: Extractor?,
    val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private val content = (@Composable { render() }) as (Composer, Int) -> Unit

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)

    @Composable
    private fun render() {
        val close = { PlayerFragment.popBackStackIfAdded(fragment) }
        if (url != null && extractor != null) {
            LinkPanel(url, extractor, close)
        } else {
            UnsupportedLinkPanel(url.orEmpty(), close)
        }
    }
}
