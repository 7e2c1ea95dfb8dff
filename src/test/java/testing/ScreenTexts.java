package testing;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/** The texts on screen: every window's TextViews and Compose texts (text fields included). */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static List<String> all() {
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            collect(windows.getRootView(name), texts);
        }
        return texts;
    }

    /** The texts once one of them is the given text (work on other threads may come first), or after 5 s. */
    public static List<String> waitFor(String text) throws InterruptedException {
        List<String> texts = all();
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            Thread.sleep(50);
            texts = all();
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
