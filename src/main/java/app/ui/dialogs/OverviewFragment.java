package app.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import media.MediaItem2;

/**
 * The overview page of DetailsPagerAdapter: the series' overview text, from the same
 * "serieDetail" argument that the episodes page reads. Without that argument the page is empty.
 */
public class OverviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView overview = new TextView(requireActivity());
        Bundle args = getArguments();
        MediaItem2 details = args != null ? args.getParcelable("serieDetail") : null;
        if (details != null) {
            overview.setText(details.getOverview());
        }
        return overview;
    }
}
