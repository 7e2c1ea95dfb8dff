/*
 * Checks the search results screen. A search intent lists the stream, playlist and channel items
 * of a canned catalogue answer, records the query in history and shows a tip once. The Compose
 * search bar starts a new search only for non-empty text. Tests reach the bar through the
 * semantics tree of each window's Compose root and set its text and fire its IME action as a
 * keyboard would. The search database is a static singleton, so it is closed and nulled after
 * every test to keep history from crossing tests.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.config.AppSettings;
import app.ui.compose2.SearchHistoryTest;

import java.util.List;


import net.evbeno.vimdown.search.SearchDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A separate preferences file for this class; the tip flag is later read back from it.
        AppSettings.prefs = app.getSharedPreferences("search", Context.MODE_PRIVATE);
    }

    @After
    public void closeDatabase() {
        // A test that records no search may never open the database, hence the null check.
        if (SearchDatabase.instance != null) {
            SearchDatabase.instance.close();
            SearchDatabase.instance = null;
        }
    }

    /**
     * Builds an explicit search intent with the query under SearchManager.QUERY, the same extra
     * the search-bar test reads from the next started intent.
     */
    static Intent search(String query) {
        return new Intent(Intent.ACTION_SEARCH).setClass(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra(SearchManager.QUERY, query);
    }

    @Test
    public void aSearchIsRecordedAndItsResultsListedUnderTheTipShownOnce() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // One item of each kind, stream, playlist and channel, so each row type is checked.
            catalogue.put("youtube/search/all/lofi beats.json", """
                    {"items": [
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=v1", "name": "Lofi Beats Radio", "uploader": "Lofi Girl"},
                       {"type": "playlist", "url": "https://www.youtube.com/playlist?list=PLfocus", "name": "Focus", "streamCount": 2},
                       {"type": "channel", "url": "https://www.youtube.com/@chillhop", "name": "Chill Hop Music", "subscriberCount": 5000}]}
                    """);
            Robolectric.buildActivity(SearchResultActivity.class, search("lofi beats")).setup();

            // Waits for the answer's last item, then checks the others and the tip.
            List<String> texts = Screens.waitFor("Chill Hop Music");
            assertTrue(texts.toString(), texts.contains("Lofi Beats Radio"));
            assertTrue(texts.toString(), texts.contains("Focus"));
            assertTrue(texts.toString(), texts.contains("Chill Hop Music"));
            assertTrue(texts.toString(), texts.contains("Tap a video to watch it; share or copy its link to save it."));
            // Showing the tip sets this flag, which keeps it from showing again.
            assertTrue(AppSettings.isSearchVideoTipShown());
            // The history write opens the database off the main thread; this polls up to 100 × 20
            // ms = 2 s for the instance before reading history.
            for (int i = 0; i < 100 && SearchDatabase.instance == null; i++) {
                Thread.sleep(20);
            }
            assertEquals(List.of("lofi beats"), SearchHistoryTest.history());
        }
    }

    @Test
    public void theSearchBarSearchesForAQueryButNotForNothing() throws Exception {
        Robolectric.buildActivity(SearchResultActivity.class, search("lofi beats")).setup();

        // An empty query must start no activity at all.
        setSearchText("");
        assertNull(shadowOf(app).getNextStartedActivity());

        setSearchText("jazz piano");
        // A non-empty query starts a fresh results screen that carries the typed text as its
        // query.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jazz piano", next.getStringExtra(SearchManager.QUERY));
    }

    /** Types the text in the search field and hits the keyboard's search key. */
    @SuppressWarnings("unchecked")
    private static void setSearchText(String text) {
        // Idling first lets the first composition finish, so the field exists in the semantics
        // tree.
        ShadowLooper.idleMainLooper();
        SemanticsNode field = null;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            field = findField(root);
            if (field != null) {
                break;
            }
        }
        // If no window holds an editable field, field is still null here and the test fails with a
        // NullPointerException. SetText replaces the field's text as typing would, and the empty
        // span lists give plain text.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        ShadowLooper.idleMainLooper();
        // OnImeAction is the keyboard's search key; the looper idles after each step so the text
        // update runs before the search handler.
        field.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode findField(View view) {
        // A Compose root is searched through its unmerged semantics tree, where the text field
        // keeps a node of its own instead of being folded into a parent.
        if (view instanceof ViewRootForTest) {
            return findField(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = findField(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode findField(SemanticsNode node) {
        // EditableText marks a text field; the search is depth-first and returns the first such
        // node.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findField(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
