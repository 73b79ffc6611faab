/*
 * Implements many callback interfaces in one object: target holds the receiver, and kind picks a
 * branch in accept and run, which several uses share. Each interface method casts target to the
 * type it expects, so an instance works only through the interface that matches the target it was
 * built with; any other pairing throws ClassCastException. The methods cover bottom-navigation
 * fragment switching, error forwarding to view models, turning a scraped JSON reply into a stream
 * link, browse tab titles, and repository or DAO writes.
 */
package app.ui.listeners;

import android.view.MenuItem;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.users.ProfilesAdapter;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.list.DownloadAdapter;
import browse.BrowseFragment;
import downloads.DownloadsFragment;
import app.events.BatteryDialogHandler;
import app.extractors.ExtractorRequest;
import app.actions.PostAction;
import functions.ValueConsumer;
import app.http.HttpResponse;
import app.live.LiveFragment;
import app.ui.EpisodeListAdapter;
import app.navigation.MenuController;
import app.scraper.ScrapeCallback;
import app.listeners.RowFragment;
import app.tasks.TaskCallback;
import app.ui.common.DetailsFragment;
import dialog.BaseAlertDialog;

public final class MultiCallback
		implements PostAction, NavigationBarView.OnItemSelectedListener, TaskCallback, TabLayoutMediator.TabConfigurationStrategy,
		           MenuController.ItemListener, ProfilesAdapter.ProfileListener, ValueConsumer,
		           com.applovin.exoplayer2.h.s_2.a_2, HttpResponse.Listener, SuccessContinuation, DialogMaker.PositiveClickListener,
		           io.sentry.k0_2.b_2, io.sentry.k1_2
{
	public final int kind;
	public final Object target;

	public MultiCallback(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Each known navigation id shows a new fragment tagged with its class's simple name; any other
	 * id falls back to a new DetailsFragment.
	 */
	@Override
	public void a(MenuItem item)
	{
		BaseActivity activity = (BaseActivity) target;
		int i = BaseActivity.CODE;
		switch (item.getItemId())
		{
			case R.id.navigation_browse:
				activity.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
				break;

			case R.id.navigation_download:
				activity.showFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
				break;

			case R.id.navigation_live:
				activity.showFragment(new LiveFragment(), LiveFragment.class.getSimpleName());
				break;

			case R.id.navigation_search:
				activity.showFragment(new RowFragment(), RowFragment.class.getSimpleName());
				break;

			default:
				activity.showFragment(new DetailsFragment(), DetailsFragment.class.getSimpleName());
				break;
		}
	}

	/**
	 * Kind 2 filters battery dialog events, kinds 9 to 13 pass a Throwable to the matching view
	 * model's handleError, and every other kind treats target as a SettingsViewModel.
	 */
	@Override
	public void accept(Object obj)
	{
		switch (kind)
		{
			case 2:
			{
				BatteryDialogHandler callbacks = (BatteryDialogHandler) target;
				BaseAlertDialog.Event res = (BaseAlertDialog.Event) obj;

				int i = BatteryDialogHandler.CODE;
				// Only a negative-button click on the dialog tagged custom_battery_dialog counts
				// as a decline; a null tag, any other tag or any other event type is ignored.
				if (res.dialogTag != null)
				{
					if (res.dialogTag.equals("custom_battery_dialog") && res.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED)
					{
						callbacks.onDialogDeclined();
					}

				}
				break;
			}

			case 9:
				AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) obj);
				break;

			case 10:
				LoginViewModel.handleError((LoginViewModel) target, (Throwable) obj);
				break;

			case 11:
				MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) obj);
				break;

			case 12:
				PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) obj);
				break;

			case 13:
				SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) obj);
				break;

			default:
				SettingsViewModel.handleError((SettingsViewModel) target, (Throwable) obj);
				break;
		}
	}

	/**
	 * Parses the string reply as a JSON object and reads its dlink field; a missing or JSON-null
	 * dlink gives a null URL, and a null or empty URL makes the request's listener receive
	 * onError.
	 */
	@Override
	public void b(Object obj)
	{
		ScrapeCallback callback = (ScrapeCallback) target;
		JsonObject json = (JsonObject) new Gson().fromJson((String) obj, JsonObject.class);
		String url = json.has("dlink") && !json.get("dlink").isJsonNull() ? json.get("dlink")
		                 .getAsString() : null;
		ExtractorRequest request = (ExtractorRequest) callback;
		app.resolver.LinkResolver.LinkResolverListener listener = request.callback;
		if (url == null || url.isEmpty())
		{
			listener.onError();
		}
		else
		{
			// The new link takes its quality label from request.args[5], so args must hold at
			// least six entries. It is appended to the request's results list, and that whole list
			// goes to onLinksResolved with showPicker false.
			app.links.StreamLink result = new app.links.StreamLink();
			result.quality = (String) request.args[5];
			result.url = url;
			ArrayList links = request.results;
			links.add(result);
			if (links.isEmpty())
			{
				listener.onError();
			}
			else
			{
				listener.onLinksResolved(links, false);
			}
		}

	}

	/**
	 * In browse-only mode, position 0 gets the literal Browse and position 1 gets networks.
	 * Otherwise 0 is movies, 1 series, 3 networks, and 2 is animes when anime is enabled, else
	 * networks when networks are enabled, else it gets no title; for example, anime off and
	 * networks on gives networks at 2.
	 */
	@Override
	public void c(TabLayout.Tab tab, int position)
	{

		BrowseFragment fragment = (BrowseFragment) target;
		if (fragment.preferences.getSettings()
		             .getBrowseOnly() == 1)
		{
			if (position == 0)
			{
				tab.a("Browse");
			}
			else if (position == 1)
			{
				tab.a(fragment.getResources()
				              .getString(R.string.networks));
			}
		}
		else if (position == 0)
		{
			tab.a(fragment.getResources()
			              .getString(R.string.movies));
		}
		else if (position == 1)
		{
			tab.a(fragment.getResources()
			              .getString(R.string.series));
		}
		else if (position == 2)
		{
			if (fragment.preferences.getSettings()
			             .getAnimeEnabled() == 1)
			{
				tab.a(fragment.getResources()
				              .getString(R.string.animes));
			}
			else if (fragment.preferences.getSettings()
			                .getNetworksEnabled() == 1)
			{
				tab.a(fragment.getResources()
				              .getString(R.string.networks));
			}
		}
		else if (position == 3)
		{
			tab.a(fragment.getResources()
			              .getString(R.string.networks));
		}
	}

	@Override
	public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor()
	{
		return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
	}

	/**
	 * Stores the hint's d value in the AtomicReference held by target, replacing any earlier
	 * value.
	 */
	@Override
	public void e(io.sentry.j1_2 hint)
	{

		AtomicReference reference = (AtomicReference) target;
		reference.set(hint.d);
	}

	@Override
	public Object f()
			throws IOException
	{

		io.sentry.l0_2 client = (io.sentry.l0_2) target;
		return client.p();
	}

	@Override
	public void onPositiveClick(DialogMaker dialog)
	{
		PayPalSnappingRecyclerView.o((PayPalSnappingRecyclerView) target, dialog);
	}

	/**
	 * Kinds 0 and 3 insert the adapter's current media into its repository, kind 5 updates the
	 * download request through the download DAO, and any other kind adds the player's episode data
	 * to history.
	 */
	@Override
	public void run()
	{
		switch (kind)
		{
			case 0:
			{
				EpisodesAdapter adapter = ((EpisodesAdapter.AdLoader2) target).outer;
				adapter.repository.insert(adapter.media);
				break;
			}

			case 3:
			{
				EpisodeListAdapter listAdapter = ((EpisodeListAdapter.RequestCodesNested) target).outer;
				listAdapter.repository.insert(listAdapter.media);
				break;
			}

			case 5:
			{
				DownloadAdapter downloads = ((DownloadAdapter.DownloadViewHolder) target).outer();
				downloads.dbHelper.downloadDao.update(downloads.request);
				break;
			}

			default:
			{
				EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
				player.repository.addToHistory(player.episodeData);
			}
		}
	}

	/**
	 * Ignores its input and returns an already completed task that carries the fetch response held
	 * in target.
	 */
	@Override
	public Task then(Object obj)
	{
		com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse res = (ConfigFetchHandler.FetchResponse) target;
		int[] codes = ConfigFetchHandler.k;
		return Tasks.forResult(res);
	}
}
