package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ScreenTexts;

/** The status link's panel opens the status studio for the link and closes. */
@RunWith(RobolectricTestRunner.class)
public class LinkButtonTest {
    @Test
    public void makingACardOpensTheStudioForTheLink() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> closed = new ArrayList<>();
        Function2<Composer, Integer, Unit> panel = (composer, changed) -> {
            Common.linkButton("https://x.com/ann/status/20", () -> closed.add("closed"), composer, 0, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true, panel));

        ScreenTexts.click("Make a tweet card");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("net.evbeno.vimdown.ui.StatusStudioActivity", started.getComponent().getClassName());
        assertEquals("https://x.com/ann/status/20", started.getStringExtra("key.url"));
        assertEquals(List.of("closed"), closed);
    }
}
