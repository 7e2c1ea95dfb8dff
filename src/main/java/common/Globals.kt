@file:JvmName("Globals")

package common

/** The WebView's default user agent without its "; wv" token, set by App.onCreate. */
lateinit var sUserAgent: String
