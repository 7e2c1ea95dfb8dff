package net.evbeno.vimdown.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;

import java.time.Duration;
import java.util.List;

import testing.ScreenTexts;

/**
 * The YouTube screens' texts once loaded: frames run (time advances) and the windows lay out what
 * changed, as drawing does on a device (Compose lays out a changed part whose size cannot change
 * only when it draws).
 */
final class Screens {
    private Screens() {
    }

    /** The texts once one of them is the given text, or after 10 s. */
    static List<String> waitFor(String text) throws InterruptedException {
        List<String> texts = ScreenTexts.all();
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            draw();
            Thread.sleep(20);
            texts = ScreenTexts.all();
        }
        return texts;
    }

    /** What drawing the windows does first: their Compose views lay out what changed. */
    static void draw() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            layOut(windows.getRootView(name));
        }
    }

    private static void layOut(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
