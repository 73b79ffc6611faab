package app.category;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.home.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.common.DetailsFragment;

/** The home's genres row: a genre tapped lists its movies, series and anime, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class GenreTitlesTest {

    @Test
    public void aGenreTappedOnTheHomeListsItsTitlesOfEveryKindAndTheNextPageComesAsTheGridShowsThem() throws Exception {
        DetailsFragment home = HomeTest.home();
        assertTrue(home.binding.genresList.getChildAt(0).findViewById(R.id.container).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Action", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        // The server pages by two: a page's movies come before its series and anime, and the third
        // movie is the second page's.
        until(() -> HomeTest.titles(grid, R.id.title).size() == 4);
        assertEquals(List.of("The Long Road", "Desert Storm", "Sky Blades", "Night Chase"), HomeTest.titles(grid, R.id.title));
        // Comedy holds two series beside its movies.
        assertTrue(home.binding.genresList.getChildAt(2).findViewById(R.id.container).performClick());
        RecyclerView comedy = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        until(() -> HomeTest.titles(comedy, R.id.title).equals(List.of("Roadside Laughs", "Night Chase", "Harbour Lights", "Port Stories")));
    }
}
