/*
 * Draws nothing: its height is set to the bottom navigation-bar inset, and its visibility drives
 * the system bars of the Activity window it sits in. Insets arrive in onApplyWindowInsets, are
 * cached, and trigger a relayout; onMeasure then uses the cached value as an exact height. Every
 * visibility or configuration change reapplies the bar state, so the bars follow this view being
 * shown or gone and the requested orientation.
 */
package net.evbeno.vimdown.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class ExoControlSteppingStoneView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {
    /**
     * Bottom navigation-bar inset in pixels. It stays 0 until the first insets arrive, so the view
     * starts with zero height.
     */
    private var _insetHeight = 0

    // Hides both bars while this view is gone; otherwise shows the status bar and
    // keeps the navigation bar only in portrait.
    private fun updateSystemBars() {
        // The view's context must be an Activity, or this cast throws ClassCastException.
        val activity = (context as Activity)
        val window = activity.window
        val requestedOrientation = activity.requestedOrientation

        if (visibility == GONE) {
            WindowCompat.getInsetsController(
                window, window.decorView
            ).apply {
                hide(WindowInsetsCompat.Type.statusBars())
                hide(WindowInsetsCompat.Type.navigationBars())

                // While hidden, a swipe shows the bars only transiently, and they hide again on
                // their own.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            WindowCompat.getInsetsController(
                window, window.decorView
            ).apply {
                show(WindowInsetsCompat.Type.statusBars())
                // Only an exact portrait request keeps the navigation bar. Sensor landscape or any
                // other value hides it even while this view is visible.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    show(WindowInsetsCompat.Type.navigationBars())
                } else {
                    hide(WindowInsetsCompat.Type.navigationBars())
                }

                // While visible, a swipe brings the bars back and they stay shown.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            }
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val navigationBarsInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            .getInsets(WindowInsetsCompat.Type.navigationBars())

        // Layout is requested only when the inset changes, so repeated identical insets cause no
        // extra measure passes.
        if (_insetHeight != navigationBarsInsets.bottom) {
            _insetHeight = navigationBarsInsets.bottom

            requestLayout()
        }
        // The insets are returned unconsumed, so sibling and child views still receive them.
        return insets
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asking for insets on attach makes sure the height is filled in, even when the window
        // dispatched insets before this view was added.
        requestApplyInsets()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSystemBars()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to exactly the cached inset, whatever the parent allows. For example,
        // an inset of 48 gives a 48-pixel tall view with the parent's width.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(_insetHeight, MeasureSpec.EXACTLY),
        )
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateSystemBars()
    }
}
