package scratch;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import org.robolectric.shadows.ShadowLooper;

public final class Dump {
    public static void dump() {
        ShadowLooper.idleMainLooper();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            dump(windows.getRootView(name), "");
        }
    }

    static void dump(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewRootForTest) {
            dump(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    static void dump(SemanticsNode node, String indent) {
        System.out.println(indent + "node " + node.getBoundsInRoot() + " " + node.getConfig());
        for (SemanticsNode child : node.getChildren()) {
            dump(child, indent + "  ");
        }
    }
}
