package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.pelvozo.apkmasr.R;

/**
 * The binding of layout_episodes_fragment: the anime episodes tab: season picker, episode list and ad slot.
 */
public class EpisodesFragmentBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final RecyclerView episodesList;
    public final SmartMaterialSpinner seasonSpinner;

    public EpisodesFragmentBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.ad_container);
        episodesList = root.findViewById(R.id.episodes_list);
        seasonSpinner = root.findViewById(R.id.season_spinner);
    }
}
