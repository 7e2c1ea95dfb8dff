/*
 * Manages popup windows for a WebView. onCreateWindow builds a child WebView with JavaScript,
 * storage and cookies enabled, stacks it full-size in the parent's container and returns it to the
 * page through the WebViewTransport in the result message. onCloseWindow tears such a window down
 * and detaches it. onProgressChanged only logs progress and is the one hook that subclasses may
 * override.
 */
package app.webview

import android.app.Activity
import android.os.Message
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.logging.AppLogger
import app.ui.compose2.WebViewChromeClient
import common.sUserAgent

abstract class WebChromeClientBase : WebChromeClient() {

    /**
     * Clears and destroys the closed window, then detaches it from its parent when that parent is
     * a ViewGroup; a null parent makes the !! throw.
     */
    final override fun onCloseWindow(window: WebView) {
        window.removeAllViews()
        window.destroy()
        (window.parent!! as? ViewGroup)?.removeView(window)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        AppLogger.info("webview", "onProgressChanged. progress: $newProgress, url: ${view.url}")
    }

    final override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Returning false tells WebView that no window was created, so popups without a user
        // gesture, a result message or a live Activity are dropped.
        if (!isUserGesture || resultMsg == null || view.context == null
            || (view.context as? Activity)?.isDestroyed == true
        ) return false

        val nextWebView = WebView(view.context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookie acceptance is set per WebView, so it has to be applied to the new
        // view itself.
        cookieManager.setAcceptThirdPartyCookies(nextWebView, true)

        nextWebView.settings.apply {
            setSupportZoom(false)
            allowFileAccess = false
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            userAgentString = sUserAgent
            setSupportMultipleWindows(true)
        }
        // The instance must be a WebViewChromeClient whose pageTitleRef holds a WebViewClient, or
        // these casts throw; reusing this chrome client lets popups opened from the popup come
        // back through onCreateWindow.
        nextWebView.webViewClient = (this as WebViewChromeClient).pageTitleRef.get() as android.webkit.WebViewClient
        nextWebView.webChromeClient = this
        (view.parent as ViewGroup).addView(
            nextWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Sending the message hands the new view to the page that asked for the window, and
        // returning true confirms that it was created.
        val transport: WebView.WebViewTransport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = nextWebView
        resultMsg.sendToTarget()
        return true
    }
}
