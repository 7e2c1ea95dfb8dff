package screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import groups.GroupLambda
import net.evbeno.vimdown.R

/** The web view bar's tooltip content: the tip on its action button. */
@OptIn(ExperimentalMaterial3Api::class)
object TopBarParts {
    private val tip: @Composable TooltipScope.() -> Unit = { PlainTooltip { Text(stringResource(R.string.webview_tip)) } }

    // the compiler makes the composable lambda a ComposableLambda already
    @JvmField val content: GroupLambda = GroupLambda.of(tip as ComposableLambda)
}
