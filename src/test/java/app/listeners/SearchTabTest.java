package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.start.MainLooper;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import media.MediaItem2;

/** The search tab of the main screen: suggestions before a query, then the server's titles that hold the typed text. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {

    private BaseActivity activity;
    private EditText query;

    @Before
    public void setUp() throws Exception {
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        assertTrue(activity.findViewById(R.id.navigation_search).performClick());
        MainLooper.until(() -> list(R.id.suggestions_list).getChildCount() == 2);
        query = activity.findViewById(R.id.search_input);
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.search_title)).getText().toString();
    }

    @Test
    public void typedTextListsTheServersTitlesThatHoldIt() throws Exception {
        assertEquals("The Long Road", title(list(R.id.suggestions_list), 0));
        query.setText("harbour");
        MainLooper.until(() -> list(R.id.results_list).isShown() && list(R.id.results_list).getChildCount() == 2);
        assertEquals("Quiet Harbour", title(list(R.id.results_list), 0));
        assertEquals("Harbour Lights", title(list(R.id.results_list), 1));
        assertEquals("Search results - 2", ((TextView) activity.findViewById(R.id.results_count)).getText().toString());
    }

    @Test
    public void aResultOpensItsDetailsAndDeletingTheTextBringsBackTheSuggestions() throws Exception {
        query.setText("harbour");
        MainLooper.until(() -> list(R.id.results_list).isShown() && list(R.id.results_list).getChildCount() == 2);
        list(R.id.results_list).getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Harbour Lights", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());

        // a live channel found opens the live TV details screen
        query.setText("news");
        MainLooper.until(() -> list(R.id.results_list).isShown() && list(R.id.results_list).getChildCount() == 1);
        list(R.id.results_list).getChildAt(0).performClick();
        details = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("City News 24", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());

        query.setText("");
        assertEquals(View.GONE, list(R.id.results_list).getVisibility());
        assertTrue(activity.findViewById(R.id.suggestions_layout).isShown());
    }

    @Test
    public void anEmptyTextSearchesNothingANoMatchSaysSoAndClearShowsTheSuggestions() throws Exception {
        // a text deleted before its answer came: the answer is dropped
        query.setText("harbour");
        query.setText("");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list(R.id.results_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_results_layout).getVisibility());

        query.setText("zzz");
        MainLooper.until(() -> activity.findViewById(R.id.no_results_layout).isShown());
        assertEquals(View.GONE, list(R.id.results_list).getVisibility());

        assertTrue(activity.findViewById(R.id.clear_button).performClick());
        assertEquals("", query.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.no_results_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clear_button).getVisibility());
        assertTrue(activity.findViewById(R.id.suggestions_layout).isShown());
    }
}
