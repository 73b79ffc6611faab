/*
 * Implements several unrelated callback interfaces by carrying kind plus two captured objects,
 * first and second, which each method casts to the types it expects. Kind chooses the branch in
 * observeDetails, accept, onFileDownloaded and invoke. The remaining methods use first and second
 * directly and ignore kind. A caller must therefore pair each kind with objects of the types the
 * matching method casts to, or the call throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.b1_2;
import androidx.preference.Preference;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.sentry.e1_2;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import app.actions.PostAction;
import app.callbacks.BookmarkDialogFragment;
import app.events.DownloadPathFragment;
import app.player.callbacks.SubtitleEntryConsumer;
import app.ui.callbacks.ObserverDispatcher;
import app.ui.dialogs.DownloadEntry;
import app.ui.dialogs.DownloadManager;
import app.zip.ZipExtractor;
import comments.CommentStore;
import util.SubtitleDownloadTask;
import app.zip.model.DownloadResponse;
import subtitles.SubtitleTrack;
import functions.Action;
import media.MediaItem2;
import bookmarks.Bookmark;
import observers.MovieDetailsObserver;

// Shared callback for several interfaces; kind selects which behaviour runs.
public final class SwitchCallback implements Action, b1_2.a_2, Preference.e_2, CommentStore.Callback, SubtitleDownloadTask.Listener, PostAction, com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, Continuation, io.sentry.util.c_2.a_2
{
	public final int kind;
	/**
	 * First captured object, usually the owner (an activity, fragment, observer or view model)
	 * whose members the callback uses.
	 */
	public final Object first; 
	/**
	 * Second captured object, the payload for the owner, such as an id string, a bookmark, a file,
	 * a uri or a media item.
	 */
	public final Object second;

	public SwitchCallback(int kind, Object first, Object second)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override public final void observeDetails() {
		switch (kind){
			// Kind 4 parses second as the numeric id, so a non-numeric string throws
			// NumberFormatException. It starts the load and then observes the details LiveData
			// with the activity as lifecycle owner. Every other kind does the same steps for a
			// series activity with a different observer.
			case 4:	((MovieDetailsActivity)first).detailsViewModel.loadDetails(Integer.parseInt((String)second)); ((MovieDetailsActivity)first).detailsViewModel.detailsLiveData.observe(((MovieDetailsActivity)first), new MovieDetailsObserver(((MovieDetailsActivity)first),3)); break;
			default:((SerieDetailsActivity)first).detailsViewModel.loadDetails(Integer.parseInt((String)second)); ((SerieDetailsActivity)first).detailsViewModel.detailsLiveData.observe(((SerieDetailsActivity)first), new ObserverDispatcher(((SerieDetailsActivity)first), 8)); 
		}
	}

	/**
	 * Kind 0 reports a failed info load, kind 1 reports a failed bookmark change, and any other
	 * kind forwards first, second and the argument to a static helper.
	 */
	@Override public final void accept(Object g) {
		switch (kind) {
			case 0: {
					InfoLoader loader = (InfoLoader)first;
					UUID id = (UUID)second;
					Throwable error = (Throwable)g;
					Log.e("p", "Getting info " + id + " error: " + Log.getStackTraceString(error));
					// When the loader is no longer active the error is still logged, but no
					// listener hears about it; null entries in the listener list are skipped.
					if (loader.isActive()) {
						for (InfoListener listener : loader.listeners) {
							if (listener != null) {
								listener.onError();
							}
						}
					}
					break;
			}
			case 1: {
					BookmarkDialogFragment fragment = (BookmarkDialogFragment)first;
					Bookmark bookmark = (Bookmark)second;
					Throwable error = (Throwable)g;
					Log.e("k", Log.getStackTraceString(error));
					// The failure is carried by the intent action, while the result code sent with
					// it is OK, so receivers must tell outcomes apart by action.
					Intent intent = new Intent("result_action_apply_changes_failed");
					intent.putExtra("bookmark", bookmark);
					fragment.sendResult(intent, app.dialogs.DialogCallback.ResultCode.OK);
					break;
			}
			default:e1_2.d((e1_2)first, (File)second, (io.sentry.hints.f_2)g);
		}
	}

	/**
	 * Every kind expects one of the player's subtitle observers. Both branches take the same steps:
	 * the subtitle's type picks the file name each entry is unpacked to (SubtitleEntryConsumer).
	 */
	@Override public final void onFileDownloaded(File file) throws ZipException {
		switch (kind){
			case 5:	{
				EasyPlexMainPlayer.SubtitleObserver observer = (EasyPlexMainPlayer.SubtitleObserver)first;
				SubtitleTrack episode = (SubtitleTrack)second;
				com.google.android.exoplayer2.util.Log.f("TAG", "file download completed");
				ZipExtractor zip = new ZipExtractor("subs.zip");
				String absolutePath = Environment.getDataDirectory().getAbsolutePath();
				Context context = observer.player;
				// The zip path is built from the app's external files directory, taking the device
				// data directory path as its argument, followed by "/subs.zip".
				DownloadResponse entry = zip.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
				// When an entry is found it is removed and nothing is unpacked in this call; the
				// subtitle type is checked only when no entry is found.
				if (entry != null) {
					zip.removeEntry(entry);
				} else if (episode.getType() != null && !episode.getType().isEmpty() && episode.getType().equals("vtt")) {
					new ZipExtractor(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
							+ "/subs.zip").getEntries().forEach(new SubtitleEntryConsumer(observer, file, 0));
				} else if (episode.getType() != null && !episode.getType().isEmpty() && episode.getType().equals("ass")) {
					new ZipExtractor(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
							+ "/subs.zip").getEntries().forEach(new SubtitleEntryConsumer(observer, file, 2));
				} else if (episode.getType() != null && !episode.getType().isEmpty() && episode.getType().equals("srt")) {
					new ZipExtractor(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
							+ "/subs.zip").getEntries().forEach(new SubtitleEntryConsumer(observer, file, 1));
				} else {
					// Any other type, including null or empty, is not unpacked, and the user only
					// sees a short toast.
					Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
				}
				break;
			}
			// Repeats the kind 5 steps exactly, so a change to one branch has to be made in both.
			default:{
				EasyPlexMainPlayer.SubtitleObserver observer = (EasyPlexMainPlayer.SubtitleObserver)first;
				SubtitleTrack episode = (SubtitleTrack)second;
				com.google.android.exoplayer2.util.Log.f("TAG", "file download completed");
				ZipExtractor zip = new ZipExtractor("subs.zip");
				String absolutePath = Environment.getDataDirectory().getAbsolutePath();
				Context context = observer.player;
				DownloadResponse entry = zip.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
				if (entry != null) {
					zip.removeEntry(entry);
				} else if (episode.getType() != null && !episode.getType().isEmpty() && episode.getType().equals("vtt")) {
					new ZipExtractor(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
							+ "/subs.zip").getEntries().forEach(new SubtitleEntryConsumer(observer, file, 0));
				} else if (episode.getType() != null && !episode.getType().isEmpty() && episode.getType().equals("ass")) {
					new ZipExtractor(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
							+ "/subs.zip").getEntries().forEach(new SubtitleEntryConsumer(observer, file, 2));
				} else if (episode.getType() != null && !episode.getType().isEmpty() && episode.getType().equals("srt")) {
					new ZipExtractor(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
							+ "/subs.zip").getEntries().forEach(new SubtitleEntryConsumer(observer, file, 1));
				} else {
					Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * The clicked preference is ignored. The download-location key is stored on the fragment
	 * first, and then the directory chooser is launched with uri as its input.
	 */
	@Override public final void d(Preference preference) {
		DownloadPathFragment fragment = (DownloadPathFragment)first;
		Uri uri = (Uri)second;
		fragment.selectedPrefKey = fragment.getString(R.string.pref_key_save_downloads_in);
		fragment.dirChooseLauncher.launch(uri);
	}

	/**
	 * Kind 9 forwards first, second and the argument to a static helper, and kind 10 reports load
	 * data. Any other kind reports metadata, with the event time taken from first and the payload
	 * from second.
	 */
	@Override public final void invoke(Object g) {
		switch (kind) {
			case 9: com.applovin.exoplayer2.a.a_2.T((com.applovin.exoplayer2.a.b_2.a_2)first, (Exception)second, (com.applovin.exoplayer2.a.b_2)g); break;
			case 10:((AnalyticsListener)g).f0((AnalyticsListener.EventTime)first, (MediaLoadData)second); break;
			default:((AnalyticsListener)g).onMetadata((AnalyticsListener.EventTime)first, (Metadata)second);
		}
	}

	@Override public final boolean onMenuItemClick(MenuItem data) {
		DownloadManager.DownloadListener listener = (DownloadManager.DownloadListener)first;
		DownloadEntry entry = (DownloadEntry)second;
		// A null listener is skipped, but the click is still reported as handled because true is
		// always returned.
		if (listener != null) {
			listener.onMenuAction(data.getItemId(), entry);
		}
		return true;
	}

	/**
	 * Saves the captured media item through the view model's repository.
	 */
	@Override public final void run() {
		((MovieDetailViewModel)first).repository.saveMedia((MediaItem2) second);
	}

	@Override public final Object then(Task task) {
		// Passes 0L as the first argument to b together with the finished task and the captured
		// map, and returns b's result as the continuation value.
		return ((ConfigFetchHandler)first).b(0L, task, (Map)second);
	}
}
