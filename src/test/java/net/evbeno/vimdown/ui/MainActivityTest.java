package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheHomeTab() {
        Robolectric.buildActivity(MainActivity.class).setup();

        List<String> texts = ScreenTexts.all();
        assertTrue(texts.toString(), texts.contains("Save videos and photos from a link"));
        assertTrue(texts.toString(), texts.contains("Downloads"));
    }

    @Test
    public void tabsSwitchTheScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();

        ScreenTexts.click("Downloads");

        List<String> texts = ScreenTexts.all();
        assertTrue(texts.toString(), texts.contains("No downloads yet"));
        assertFalse(texts.toString(), texts.contains("Save videos and photos from a link"));
    }
}
