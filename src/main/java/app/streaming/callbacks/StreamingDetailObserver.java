/*
 * Drives the streaming detail screen from two LiveData streams, choosing the branch by the kind
 * given at construction. Kind 0 receives a MediaItem2 and fills the binding with title, overview,
 * track, views and premium state. It also wires the buttons, starts a content request that feeds
 * contentLiveData, and resolves favorite status either online or from the local DAO. Any other
 * kind receives a DownloadItem and only updates the favorite flag and icon. The kind 0 branch
 * registers a kind 1 instance on favoriteLiveData, so both branches act on the same activity.
 */
package app.streaming.callbacks;

import android.view.View;
import androidx.appcompat.app.k0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.p0_2;

import repository.AdsConfig;
import consumers.ForwardingConsumer3;
import consumers.LiveDataSetterB;
import app.model.ContentResponse;
import downloads.DownloadItem;
import media.MediaItem2;
import subtitles.SubtitleTrack;
import errors.ErrorClickListener;
import browse.ServerObserver2;
import app.ui.listeners.ClickActionListener;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.ClickHandler2;
import app.ui.listeners.ClickHandler3;
import app.ui.listeners.DispatchClickListener;
import app.ui.listeners.DispatchListener;
import utils.AppUtils;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;

public final class StreamingDetailObserver implements Observer {
    /**
     * 0 selects the media detail branch. Every other value falls to the default branch, which
     * casts to DownloadItem, so the wrong kind for a stream throws ClassCastException.
     */
    public final int kind;
    public final StreamingetailsActivity activity;
    /**
     * The flag lives on this instance, so a second kind 0 observer starts false and registers its
     * own contentLiveData observer.
     */
    private boolean contentObserverAdded;
    /**
     * Stops repeated media emissions from adding more kind 1 observers to favoriteLiveData; each
     * extra one would handle every status update again.
     */
    private boolean favoriteObserverAdded;

    public StreamingDetailObserver(StreamingetailsActivity streamingetailsActivity, int i) {
        this.kind = i;
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        StreamingetailsActivity streamingetailsActivity;
        switch (this.kind) {
            case 0:
                final MediaItem2 mediaItem = (MediaItem2) obj;
                int flags = StreamingetailsActivity.LAUNCH_FLAGS;
                final StreamingetailsActivity streamingetailsActivity2 = this.activity;
                streamingetailsActivity2.getClass();

                // The history entry uses the id for both of its first two fields and takes poster,
                // name and backdrop from this emission; each emission replaces it.
                streamingetailsActivity2.mediaHistory = new media.DownloadItem(mediaItem.getId(), mediaItem.getId(), mediaItem.getPosterPath(), mediaItem.getName(), mediaItem.getBackdropPath(), "");
                String posterPath = mediaItem.getPosterPath();

                a2.h_2.L(streamingetailsActivity2.getApplicationContext()).i().M(posterPath).l().u(R.color.fragment_content_detail_overlay_end)
                        .j(vc.l_2.a).Q(cd.j_2.c()).K(streamingetailsActivity2.binding.imageBackdrop);

                final String name = mediaItem.getName();
                final String id = mediaItem.getId();
                streamingetailsActivity2.binding.textTitle.setText(name);
                // Name and id are captured now, and a later emission installs a new listener that
                // replaces this one.
                streamingetailsActivity2.binding.layoutTitle.setOnClickListener(new ClickHandler3(2, streamingetailsActivity2, name, id));

                String overview = mediaItem.getOverview();
                streamingetailsActivity2.binding.textOverview.setText(overview);

                // Each track overwrites the previous text, so the last track's name is shown and
                // kept in trackName. With an empty list, both keep their earlier values.
                for (SubtitleTrack track : mediaItem.getTracks()) {
                    streamingetailsActivity2.binding.textTrack.setText(track.getName());
                    streamingetailsActivity2.trackName = track.getName();
                }

                // finishAffinity does not return from this method, so the rest of the binding and
                // both requests still run when isAllowed is false.
                if (!streamingetailsActivity2.isAllowed) {
                    streamingetailsActivity2.finishAffinity();
                }


                streamingetailsActivity2.binding.buttonAction.setOnClickListener(new ClickHandler(streamingetailsActivity2, 8));

                // The id must be a decimal integer string, for example "42" gives 42. Anything
                // else throws NumberFormatException before the content request, the favorites
                // handling and the loading swap.
                int parseInt = Integer.parseInt(mediaItem.getId());
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity2.streamingDetailViewModel;
                String apiKey = streamingDetailViewModel.settingsStore.getConfig().apiKey;
                // The request is built from the parsed id and the apiKey read from settingsStore's
                // config at this moment.
                ak.h_2<ContentResponse> source = ak.h_2.of(streamingDetailViewModel.mediaRepository.requestInterface.getStreamingContent(parseInt, apiKey));
                ak.k_2 scheduler = qk.a_2.b;
                // The same scheduler object is reused below for the favorite request.
                ak.h_2 request = androidx.activity.f_2.d(source.g(scheduler));
                p0_2<ContentResponse> liveDataObserver = streamingDetailViewModel.contentLiveData;
                liveDataObserver.getClass();

                // Successful responses reach contentLiveData through this setter and are consumed
                // by the ServerObserver2 registered below. Errors go to ErrorClickListener with
                // the view model.
                ForwardingConsumer3 liveDataSetter = new ForwardingConsumer3(liveDataObserver, 6);


                ErrorClickListener errorClickListener = new ErrorClickListener(streamingDetailViewModel, 10);

                fk.d_2 consumerSubscriber = new fk.d_2<>(liveDataSetter, errorClickListener);
                request.c(consumerSubscriber);

                StreamingDetailViewModel streamingDetailViewModel2 = streamingDetailViewModel;
                // The subscriber is kept in the view model's compositeDisposable, not by this
                // observer.
                streamingDetailViewModel2.compositeDisposable.c(consumerSubscriber);


                // The first emission handled by this branch registers one observer on
                // contentLiveData.
                if (!contentObserverAdded) {
                    contentObserverAdded = true;
                    streamingetailsActivity2.streamingDetailViewModel.contentLiveData.observe(streamingetailsActivity2, new ServerObserver2(streamingetailsActivity2, 4));
                }

                final String views = mediaItem.getViews();
                // Views must also parse as an integer. For example "1500" becomes 1500, and its
                // formatCount result is appended right after the views string with no separator.
                streamingetailsActivity2.binding.textViews.setText(streamingetailsActivity2.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));


                if (!streamingetailsActivity2.isAllowed) {
                    streamingetailsActivity2.finishAffinity();
                }
                k0_2.h(streamingetailsActivity2.authManager);


                // the ad placements on this screen are always hidden
                if (1 != 1) {
                    AppUtils.loadBannerAds(streamingetailsActivity2.settingsManager, streamingetailsActivity2, streamingetailsActivity2.adViewContainer);
                    AppUtils.loadNativeAds(streamingetailsActivity2.settingsManager, streamingetailsActivity2, null, null, null, streamingetailsActivity2.binding);
                } else {
                    streamingetailsActivity2.binding.bannerContainer.setVisibility(View.GONE);
                    streamingetailsActivity2.binding.adContainer.setVisibility(View.GONE);
                    streamingetailsActivity2.binding.nativeAdContainer.setVisibility(View.GONE);
                }


                // Only premium value 1 shows the badge; 0, 2 or any other value hides it.
                if (mediaItem.getPremium() == 1) {
                    streamingetailsActivity2.binding.layoutPremium.setVisibility(View.VISIBLE);
                } else {
                    streamingetailsActivity2.binding.layoutPremium.setVisibility(View.GONE);
                }

                // Both buttons capture this emission's mediaItem, and a later emission replaces
                // them with listeners for the new item.
                streamingetailsActivity2.binding.buttonPrimary.setOnClickListener(new ClickActionListener(16, streamingetailsActivity2, mediaItem));


                streamingetailsActivity2.binding.buttonSecondary.setOnClickListener(new ClickHandler2(12, streamingetailsActivity2, mediaItem));

                // The server is asked only when online favorites is 1 and an access token exists;
                // otherwise favorite state comes from the local favoritesDao.
                if (streamingetailsActivity2.settingsManager.getSettings().getFavoriteOnline() == 1 && streamingetailsActivity2.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = streamingetailsActivity2.loginViewModel;
                    String id2 = mediaItem.getId();
                    ak.h_2 source2 = ak.h_2.of(loginViewModel.authRepository.requestInterface.getFavoriteStatus(id2));
                    ak.h_2 favoriteRequest = androidx.activity.f_2.d(source2.g(scheduler));
                    p0_2<DownloadItem> liveDataObserver2 = loginViewModel.favoriteLiveData;
                    liveDataObserver2.getClass();

                    // The status result reaches favoriteLiveData through this setter and then the
                    // kind 1 observer registered below. Failures go to DispatchListener.
                    LiveDataSetterB liveDataSetter2 = new LiveDataSetterB(liveDataObserver2, 0);

                    DispatchListener dispatchListener = new DispatchListener(loginViewModel, 10);
                    fk.d_2 consumerSubscriber2 = new fk.d_2<>(liveDataSetter2, dispatchListener);
                    favoriteRequest.c(consumerSubscriber2);

                    loginViewModel.compositeDisposable.c(consumerSubscriber2);
                    if (!favoriteObserverAdded) {
                        favoriteObserverAdded = true;
                        streamingetailsActivity2.loginViewModel.favoriteLiveData.observe(streamingetailsActivity2, new StreamingDetailObserver(streamingetailsActivity2, 1));
                    }
                } else {
                    // This local path only swaps the icon; isFavorite is written only in the
                    // default branch.
                    String id3 = mediaItem.getId();
                    AdsConfig adsConfig2 = streamingetailsActivity2.adsConfig;
                    boolean inFavorites = adsConfig2.favoritesDao.isFavorite(Integer.parseInt(id3));
                    if (inFavorites) {
                        streamingetailsActivity2.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity2.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
                    }
                }

                // Like the other buttons, the favorite listener captures this emission's
                // mediaItem.
                streamingetailsActivity2.binding.buttonFavorite.setOnClickListener(new DispatchClickListener(11, streamingetailsActivity2, mediaItem));

                // Loading is hidden and content shown only at the end, so an exception earlier in
                // this branch leaves the loading layout on screen.
                streamingetailsActivity2.binding.layoutLoading.setVisibility(View.GONE);

                streamingetailsActivity2.binding.layoutContent.setVisibility(View.VISIBLE);
                streamingetailsActivity2.binding.buttonFavorite.setVisibility(View.VISIBLE);

                return;
            default:
                // Reached by the kind 1 observer registered on favoriteLiveData.
                DownloadItem downloadItem = (DownloadItem) obj;
                int launchFlags = StreamingetailsActivity.LAUNCH_FLAGS;
                streamingetailsActivity = this.activity;
                streamingetailsActivity.getClass();
                // Status 1 means in favorites. Status 0 or any other value clears isFavorite and
                // shows the add icon.
                if (downloadItem.getStatus() == 1) {
                    streamingetailsActivity.isFavorite = true;
                    streamingetailsActivity.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);

                } else {
                    streamingetailsActivity.isFavorite = false;
                    streamingetailsActivity.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
                }
                return;
        }
    }
}
