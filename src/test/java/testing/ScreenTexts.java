/*
 * Reads and taps what the app shows in Robolectric tests. all() idles the main looper, then walks
 * every window root WindowManagerGlobal knows, taking TextView texts and, in Compose roots, texts
 * of the unmerged semantics tree; waitFor repeats all() until a text appears. click searches the
 * same windows' semantics for a node showing the text and invokes the onClick action of that node
 * or of its nearest ancestor that has one.
 */
package testing;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.robolectric.shadows.ShadowLooper;

/** The texts on screen: every window's TextViews and Compose texts (text fields included). */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static List<String> all() {
        // Idling first runs what other threads have posted to the main thread, so the texts
        // include their results.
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
        // At most 100 more reads 50 ms apart, about 5 s; if the text never shows, the last list is
        // returned so the caller's check can print it.
        List<String> texts = all();
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            Thread.sleep(50);
            texts = all();
        }
        return texts;
    }

    /** Clicks the clickable element that holds the text or icon description (as a tap would), in any window. */
    public static void click(String text) {
        ShadowLooper.idleMainLooper();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            SemanticsNode node = find(windows.getRootView(name), text);
            // From the matched node upward, the first node with an onClick action takes the tap,
            // as a tap on a row's text reaches the row. If none has one, the next window is tried;
            // only the first match in each window is considered.
            for (; node != null; node = node.getParent()) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                    action.getAction().invoke();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    /**
     * A Compose root's semantics are searched before its child views, then children in order; the
     * first match wins.
     */
    private static SemanticsNode find(View view, String text) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode found = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) {
                return found;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        // An icon is found by its description.
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text)) {
            return node;
        }
        // Descriptions and texts are lists, and one entry must equal the text exactly; a node is
        // checked before its children.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so texts of hidden or gone views are
        // left out.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Compose root that is also a ViewGroup gives its semantics texts and then those of any
        // child views.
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

    /**
     * The unmerged tree gives each node's own texts; a field's editable text is added before its
     * other texts.
     */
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
