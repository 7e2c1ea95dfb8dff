@file:JvmName("NodeUpdater")

package com.bumptech.glide

import androidx.compose.runtime.Composer

/** The runtime's Updater.set for the node being emitted: the value is applied when it is new or changed. */
@Suppress("UNCHECKED_CAST")
fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block as Any?.(Any?) -> Unit)
    }
}
