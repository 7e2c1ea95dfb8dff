@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import app.ui3.requireParameter as channelRequireParameter
import app.ui3.safeEquals as channelSafeEquals

/* The shared checks under the AppUtils names the download list's listener calls them by. */

/** The value, checked not to be null (ChannelUiKt.requireParameter). */
fun <T> requireParameter(value: T?, name: String): T = channelRequireParameter(value, name)

/** Whether the two are equal (ChannelUiKt.safeEquals). */
fun safeEquals(first: Any?, second: Any?): Boolean = channelSafeEquals(first, second)
