@file:JvmName("NodeKeyUpdater")

package app.compose

import androidx.compose.runtime.Composer

/** Writes the compound key hash to the node being emitted (the runtime's Updater.set for it). */
fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
    composer.updateRememberedValue(hash)
    @Suppress("UNCHECKED_CAST")
    composer.apply(value, block as Any?.(Int) -> Unit)
}
