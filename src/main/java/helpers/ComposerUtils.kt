@file:JvmName("ComposerUtils")

package helpers

import androidx.compose.runtime.Composer

/** Writes the compound key hash to the node being emitted (the runtime's Updater.set for it). */
fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
    app.compose.setCompositeKeyHash(hash, composer, value, block)
