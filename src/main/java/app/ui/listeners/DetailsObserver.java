/*
 * One LiveData observer whose type code, chosen at construction, decides how each emitted value
 * updates a screen; first is the screen and second a companion object. Type 0 shows a download
 * entry and fetches its resume point locally or remotely, type 1 fills a results list, and type 2
 * shows watch progress for a series download. Type 3 loads channels, and any other type passes the
 * event to a payment options handler. Each branch casts value to a fixed type, so the observer
 * must be attached to LiveData of the matching type.
 */
package app.ui.listeners;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import channels.ChannelListAdapter;
import channels.ChannelsFragment;
import app.model.ContentResponse;
import app.ui.common.DetailsFragment;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import media.DownloadItem;
import media.MediaItem2;
import downloads.DownloadProgress;
import settings.AdSettings;
import schedulers.IoScheduler;
import results.MovieListResult;
import mainthread.MainThreadScheduler;

import java.util.List;

public final class DetailsObserver implements Observer {

	public final int type;

	public final Object first;

	public final Object second;

	public DetailsObserver(int type, Object first, Object second) {
		this.type = type;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onChanged(Object value) {
		int type = this.type;
		Object second = this.second;
		Object first = this.first;
		switch (type) {
			case 0:
				AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) first;
				MediaItem2 mediaItem = (MediaItem2) second;
				DownloadItem downloadItem = (DownloadItem) value;
				// A null value hides the download section rather than leaving a previous item on
				// screen.
				if (downloadItem == null) {
					animeDetailsActivity.binding.downloadLayout.setVisibility(View.GONE);
					return;
				}
				animeDetailsActivity.binding.downloadLayout.setVisibility(View.VISIBLE);
				animeDetailsActivity.binding.downloadTitle.setText(downloadItem.getName());
				// Resume option 1 reads the resume point as local LiveData tied to this activity,
				// parsing mediaId as an int, so a non-numeric id throws NumberFormatException.
				// Otherwise it is fetched remotely with the API token, subscribed on the IO
				// scheduler and delivered on the main thread.
				if (animeDetailsActivity.settingsManager.getSettings().getResumeOption() == 1) {
					animeDetailsActivity.mediaRepository.getLocalResume(Integer.parseInt(downloadItem.mediaId)).observe(animeDetailsActivity, new InfoListener(0, animeDetailsActivity, downloadItem));
				} else {
					animeDetailsActivity.mediaRepository.getRemoteResume(String.valueOf(downloadItem.mediaId), animeDetailsActivity.settingsManager.getSettings().apiToken).subscribeOn(IoScheduler.scheduler).observeOn(MainThreadScheduler.get()).subscribe(new InfoListener(1, animeDetailsActivity, downloadItem));
				}
				// The play button gets a new listener on every emission, capturing the latest
				// download item.
				animeDetailsActivity.binding.downloadPlayButton.setOnClickListener(new ClickHandler3(0, animeDetailsActivity, mediaItem, downloadItem));
				return;
			case 1:
				DetailsFragment detailsFragment = (DetailsFragment) first;
				RecyclerView recyclerView = (RecyclerView) second;
				MovieListResult movieListResult = (MovieListResult) value;
				int launchCount = DetailsFragment.launchCount;
				// A null result leaves the list untouched.
				if (movieListResult == null) {
					detailsFragment.getClass();
					return;
				}
				recyclerView.setLayoutManager(new LinearLayoutManager(detailsFragment.getActivity()));
				// Walks from the end so each removal does not shift indices still to be visited;
				// this keeps a single SpacingItemDecoration across repeated emissions.
				for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
					if (recyclerView.getItemDecorationAt(d) instanceof SpacingItemDecoration) {
						recyclerView.removeItemDecorationAt(d);
					}
				}
				recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(detailsFragment.requireActivity(), 0)));
				recyclerView.setHasFixedSize(true);
				// The list is submitted to the adapter before the adapter is attached to the
				// RecyclerView.
				detailsFragment.resultsAdapter.submitList(movieListResult);
				recyclerView.setAdapter(detailsFragment.resultsAdapter);
				return;
			case 2:
				SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) first;
				DownloadItem serieDownloadItem = (DownloadItem) second;
				DownloadProgress downloadProgress = (DownloadProgress) value;
				if (downloadProgress == null) {
					serieDetailsActivity.binding.progressBar.setProgress(0);
					serieDetailsActivity.binding.progressBar.setVisibility(View.GONE);
					serieDetailsActivity.binding.progressText.setVisibility(View.GONE);
					serieDetailsActivity.binding.progressLayout.setVisibility(View.GONE);
					return;
				}
				// The refresh runs before the checks below, so even progress that is then hidden
				// triggers it.
				serieDetailsActivity.refreshDownloads();
				// Progress is shown only when mediaId, position and duration are present, the mediaId
				// matches this download item, and it was recorded on this device. Anything else is
				// hidden as for null.
				if (downloadProgress.getMediaId() == null || downloadProgress.getPosition() == null || downloadProgress.getDuration() == null || !downloadProgress.getMediaId().equals(serieDownloadItem.mediaId) || !AppUtils.getDeviceId(serieDetailsActivity).equals(downloadProgress.getDeviceId())) {
					serieDetailsActivity.binding.progressBar.setProgress(0);
					serieDetailsActivity.binding.progressBar.setVisibility(View.GONE);
					serieDetailsActivity.binding.progressText.setVisibility(View.GONE);
					serieDetailsActivity.binding.progressLayout.setVisibility(View.GONE);
					return;
				}
				// Percent of the duration watched: position 1500 with duration 6000 gives 25.0,
				// and the bar gets 25.
				double progress = (downloadProgress.getPosition().intValue() * 100.0d) / downloadProgress.getDuration().intValue();
				serieDetailsActivity.binding.progressLayout.setVisibility(View.VISIBLE);
				serieDetailsActivity.binding.progressBar.setVisibility(View.VISIBLE);
				serieDetailsActivity.binding.progressText.setVisibility(View.VISIBLE);
				serieDetailsActivity.binding.progressBar.setProgress((int) progress);
				serieDetailsActivity.binding.progressText.setText(AppUtils.formatDuration(com.facebook.appevents.cloudbridge.b_2.a(downloadProgress, downloadProgress.getDuration().intValue()), true));
				return;
			case 3:
				ChannelsFragment channelsFragment = (ChannelsFragment) first;
				ChannelListAdapter channelListAdapter = (ChannelListAdapter) second;
				ContentResponse contentResponse = (ContentResponse) value;
				int channelsLaunchCount = ChannelsFragment.launchCount;
				channelsFragment.getClass();
				// Case 3 expects a non-null response, since it reads the channels straight away.
				List<MediaItem2> channelItems = contentResponse.getChannels();
				AdSettings adSettings = channelsFragment.settingsManager;
				// The adapter's list and settings are swapped in directly and the whole list
				// redrawn; the empty view then follows the adapter's item count.
				channelListAdapter.channels = channelItems;
				channelListAdapter.settingsManager = adSettings;
				channelListAdapter.notifyDataSetChanged();
				if (channelListAdapter.getItemCount() == 0) {
					channelsFragment.binding.emptyView.setVisibility(View.VISIBLE);
				} else {
					channelsFragment.binding.emptyView.setVisibility(View.GONE);
				}
				// The loading indicator is hidden whether or not channels were found.
				channelsFragment.binding.progressBar.setVisibility(View.GONE);
				return;
			default:
				// Any type above 3 lands here, passing the activity, its arguments and the event
				// to a static handler of the payment options activity.
				PaymentOptionsActivity.G((PaymentOptionsActivity) first, (PaymentOptionContract.Args) second, (BaseSheetViewModel.Event) value);
				return;
		}
	}
}
