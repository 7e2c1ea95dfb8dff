package E0

import android.view.View
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.customview.poolingcontainer.PoolingContainerListener

/* Compose UI platform types under their R8 names, for the Kotlin callers. */

/** UriHandler */
typealias i1_2 = UriHandler

/** AndroidUriHandler */
typealias n0_2 = AndroidUriHandler

/** View.OnAttachStateChangeListener */
typealias j1_2 = View.OnAttachStateChangeListener

/** PoolingContainerListener */
typealias k1_2 = PoolingContainerListener
