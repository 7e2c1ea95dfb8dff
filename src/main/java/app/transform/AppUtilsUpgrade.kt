@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

/** While set, VersionCheckInterceptor offers no upgrade; nothing in the app sets it. */
const val isInitialized: Boolean = false
