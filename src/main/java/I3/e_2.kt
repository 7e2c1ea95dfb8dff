package I3

import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.MutableState

/**
 * An R8-merged network callback (kind, state): kind 5 keeps whether a network is there in the
 * state (a screen's "online" flag).
 */
class e_2(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : ConnectivityManager.NetworkCallback() {
    @Suppress("UNCHECKED_CAST")
    override fun onAvailable(network: Network) {
        (state as MutableState<Any?>).value = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLost(network: Network) {
        (state as MutableState<Any?>).value = false
    }
}
