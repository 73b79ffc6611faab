package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_streaming_details: the live-TV details screen's views that StreamingetailsActivity and its observers fill.
 */
public class StreamingDetailsBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final ImageButton buttonAction;
    public final ImageButton buttonFavorite;
    public final ImageButton buttonPrimary;
    public final ImageButton buttonSecondary;
    public final ImageView favoriteIcon;
    public final ImageView imageBackdrop;
    public final ImageView imageFavorite;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutLoading;
    public final FrameLayout layoutPremium;
    public final TextView layoutTitle;
    public final FrameLayout nativeAdContainer;
    public final ImageButton playButton;
    public final TextView textOverview;
    public final TextView textTitle;
    public final TextView textTrack;
    public final TextView textViews;

    public StreamingDetailsBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        buttonAction = root.findViewById(R.id.button_action);
        buttonFavorite = root.findViewById(R.id.button_favorite);
        buttonPrimary = root.findViewById(R.id.button_primary);
        buttonSecondary = root.findViewById(R.id.button_secondary);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        imageBackdrop = root.findViewById(R.id.image_backdrop);
        imageFavorite = root.findViewById(R.id.image_favorite);
        layoutContent = root.findViewById(R.id.layout_content);
        layoutLoading = root.findViewById(R.id.layout_loading);
        layoutPremium = root.findViewById(R.id.layout_premium);
        layoutTitle = root.findViewById(R.id.layout_title);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        playButton = root.findViewById(R.id.play_button);
        textOverview = root.findViewById(R.id.text_overview);
        textTitle = root.findViewById(R.id.text_title);
        textTrack = root.findViewById(R.id.text_track);
        textViews = root.findViewById(R.id.text_views);
    }
}
