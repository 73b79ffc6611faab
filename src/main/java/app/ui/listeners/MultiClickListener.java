/*
 * Click handler whose kind selects one of several dialog actions, casting context, extra, arg and
 * dialog to per-kind types. Kind 0 sends a report from an anime details dialog, kind 1 opens
 * stream options for an episode, kinds 2 and 3 play or download the first resolved link of a media
 * item's first episode, kind 4 hands the first link to an external downloader, and any other kind
 * forwards the click to a shipping adapter. The first constructor fixes kind 1 and takes typed
 * arguments; the second takes untyped ones, with extra before arg.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;

import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;
import app.model.ContentResponse;
import media.MediaItem2;
import app.links.StreamLink;
import app.ui.common.CommentPostObserver;
import app.media.MediaListAdapter;
import streams.StreamGroup;
import consumers.ForwardingConsumer;
import app.stream.DownloadCodesDeepAlt;
import io.reactivex.rxjava3.core.Observable;
import report.ReportResult;
import app.schedulers.IoScheduler;
import seasons.SeasonItem;
import app.stream.StreamSourceCallback;
import subscribers.ConsumerSubscriber;
import utils.AppUtils;

public final class MultiClickListener
		implements View.OnClickListener
{
	public final int kind;
	public final Object context;
	public final Object arg;
	public final Object extra;
	public final Object dialog;

	public MultiClickListener(EpisodesAdapter context, String arg, StreamGroup extra, Dialog dialog)
	{
		kind = 1;
		this.context = context;
		this.arg = arg;
		this.extra = extra;
		this.dialog = dialog;
	}

	/**
	 * Arguments come in the order context, extra, arg, dialog, kind, unlike the field order. Each
	 * value is cast back per kind in onClick, so swapped values throw ClassCastException.
	 */
	public MultiClickListener(Object context, Object extra, Object arg, Object dialog, int kind)
	{
		this.kind = kind;
		this.context = context;
		this.extra = extra;
		this.arg = arg;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		int k = this.kind;
		Object dialogRef = this.dialog;
		Object argRef = this.arg;
		Object extraRef = this.extra;
		Object contextRef = this.context;
		switch (k)
		{
			case 0:
			{
				AnimeDetailsActivity activity = (AnimeDetailsActivity) contextRef;
				EditText text = (EditText) extraRef;
				String s = (String) argRef;
				Dialog dialog = (Dialog) dialogRef;
				int i = AnimeDetailsActivity.CODE;

				String s1;
				text.getText();
				// Empty report text does nothing: no request is sent and nothing here closes the
				// dialog.
				if(!android.text.TextUtils.isEmpty(text.getText()))
				{
					AnimeViewModel viewModel = activity.animeViewModel;
					// The request carries the signed-in user's id as a string, the arg string s
					// and the typed text.
					String userId = String.valueOf(activity.authManager.getAuth().getId());
					s1 = text.getText().toString();
					Observable<ReportResult> request = androidx.activity.f_2.d(viewModel.repository.apiService.sendReport(userId, s, s1).subscribeOn(IoScheduler.DEFAULT));
					androidx.lifecycle.p0_2<ReportResult> liveData = viewModel.reportLiveData;
					// Success pushes the ReportResult into reportLiveData, and failure goes to a
					// dispatcher for the view model with code 11; the subscriber is then added to
					// the view model's subscriptions.
					ForwardingConsumer onSuccess = new ForwardingConsumer(liveData, 0);
					CallbackDispatcher onFailure = new CallbackDispatcher(viewModel, 11);
					ConsumerSubscriber<ReportResult> subscriber = new ConsumerSubscriber<>(onSuccess, onFailure);
					request.subscribe(subscriber);
					viewModel.subscriptions.add(subscriber);
					// Earlier observers are removed, then a new one is attached and is given the
					// dialog so it can act on the result.
					liveData.removeObservers(activity);
					CommentPostObserver answer = new CommentPostObserver(0, activity, dialog);
					// stale is true only while observe runs, so a value delivered during
					// attachment sees it set, and later deliveries see it cleared.
					answer.stale = true;
					activity.animeViewModel.reportLiveData.observe(activity, answer);
					answer.stale = false;
				}
				break;
			}

			case 1:
				{
					EpisodesAdapter adapter = (EpisodesAdapter) contextRef;
					String s = (String) argRef;
					StreamGroup item = (StreamGroup) extraRef;
					Dialog dialog = (Dialog) dialogRef;
				// Passes the adapter's context, media data and player host with the flag true; the
				// dialog is dismissed once the call returns.
				AppUtils.showStreamOptions(adapter.context, s, adapter.mediaData, adapter.playerHost, item, true);
				dialog.dismiss();
				break;
				}

			case 2:
			{
				MediaListAdapter.ContentHandler.PlayLinkListener listener = (MediaListAdapter.ContentHandler.PlayLinkListener)contextRef;
				ArrayList list = (ArrayList)extraRef;
				MediaItem2 media = (MediaItem2)argRef;
				Dialog dialog = (Dialog)dialogRef;
				MediaListAdapter.ContentHandler handler = listener.handler;
				// Uses the first link and the first episode of the first season, so an empty link,
				// season or episode list throws IndexOutOfBoundsException; hide keeps the dialog
				// instance instead of dismissing it.
				AppUtils.startPlayback(handler.outer.activity, ((StreamLink)list.get(0)).url, (StreamGroup)((SeasonItem)media.getSeasons().get(0)).getEpisodes().get(0), handler.outer.playerHost);
				dialog.hide();
				break;
			}

			case 3:
			{
				MediaListAdapter.ContentHandler.DownloadLinkListener listener = (MediaListAdapter.ContentHandler.DownloadLinkListener)contextRef;
				ArrayList list = (ArrayList)extraRef;
				MediaItem2 media = (MediaItem2)argRef;
				Dialog dialog = (Dialog)dialogRef;
				MediaListAdapter.ContentHandler handler = listener.outer;
				// Same as kind 2, except that the handler is reached through outer and the link is
				// downloaded rather than played.
				AppUtils.startDownload(handler.outer.activity, ((StreamLink)list.get(0)).url, (StreamGroup)((SeasonItem)media.getSeasons().get(0)).getEpisodes().get(0), handler.outer.playerHost);
				dialog.hide();
				break;
			}

			case 4:
			{
				StreamSourceCallback sourceCallback = (StreamSourceCallback)contextRef;
				ArrayList list = (ArrayList)extraRef;
				ContentResponse content = (ContentResponse)argRef;
				Dialog dialog = (Dialog)dialogRef;
				DownloadCodesDeepAlt action = sourceCallback.parentAction;
				// Uses the first link and the response's first item, with the context taken
				// through two outer steps from the parent action.
				AppUtils.openExternalDownloader(action.outer.outer.context, ((StreamLink)list.get(0)).url, (StreamGroup)content.getItems().get(0));
				dialog.hide();
				break;
			}

			default:
			{
				// Any kind not matched above forwards all four stored values, cast to shipping
				// adapter types, together with the clicked view.
				ShippingAdapter.ItemViewHolder.c((ShippingAdapter.ShippingAdapterClickListener)contextRef, (ShippingAdapter)extraRef, (ShippingAdapter.ItemViewHolder)argRef, (ShippingAdapter.CountryAdapterClickListener)dialogRef, view);
			}
		}
	}
}
