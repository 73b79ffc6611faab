package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.common.DetailsFragment;

/** The home's casters list and a caster's details screen. */
@RunWith(RobolectricTestRunner.class)
public class CastersTest {

    @Test
    public void theCastersListOpensACastersScreenWithTheirCreditsFromTheServer() throws Exception {
        DetailsFragment home = HomeTest.home();
        home.getView().findViewById(R.id.see_all_casters).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        until(() -> HomeTest.titles(list, R.id.caster_name).size() == 2);
        assertEquals(List.of("Omar Said", "Lina Hadi"), HomeTest.titles(list, R.id.caster_name));

        HomeTest.tap(list, "Omar Said", R.id.caster_item);
        Intent intent = shadowOf(home.requireActivity()).getNextStartedActivity();
        CastDetailsActivity cast = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        assertEquals("Omar Said", cast.binding.castName.getText().toString());
        until(() -> cast.binding.content.getVisibility() == View.VISIBLE);
        // The credits row: the titles the person plays in.
        until(() -> HomeTest.titles(cast.binding.moviesList, android.R.id.text1).size() == 2);
        assertEquals(List.of("The Long Road", "Sky Blades"), HomeTest.titles(cast.binding.moviesList, android.R.id.text1));
    }
}
