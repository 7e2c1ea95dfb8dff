/*
 * Drives the panel the way a user would. Each step is followed by draining the main looper,
 * because showing the fragment, handling the click and dismissing the panel are all posted there.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.ui.compose2.ChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ScreenTexts;

/** A status link's panel (ChannelFragment) opens the status studio for the link and closes. */
@RunWith(RobolectricTestRunner.class)
public class LinkButtonTest {
    @Test
    public void makingACardOpensTheStudioForTheLink() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelFragment.openInChannel(activity, "https://x.com/ann/status/20");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof ChannelFragment);

        // ScreenTexts.click finds the control by its shown text, so renaming that label breaks
        // this test.
        ScreenTexts.click("Make a tweet card");
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records startActivity calls. The link must arrive unchanged in the key.url
        // extra, and an empty fragment list shows the panel removed itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("net.evbeno.vimdown.ui.StatusStudioActivity", started.getComponent().getClassName());
        assertEquals("https://x.com/ann/status/20", started.getStringExtra("key.url"));
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
