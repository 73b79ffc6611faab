/*
 * Handles the outcome of resolving one stream group's links for an episode loader. Each path first
 * takes down the loader's progress dialog, then either plays the first link at once or builds a
 * quality dialog, where a tap is handled by ServerSelectListener, which calls back into the same
 * loader. Direct playback casts when a connected cast session exists and otherwise goes through
 * the loader's playItem with the stream at the stored index. Error results and null or empty link
 * lists end in a short toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.list.QualityAdapter;
import app.links.StreamLink;
import streams.StreamGroup;
import playerhost.PlayerHost;
import app.resolver.LinkResolver;
import utils.AppUtils;
import dialogs.DialogUtils;
import app.ui.common.DialogDismissListener;

/**
 * Receives the resolved links of a stream: shows a quality picker, casts, or starts playback.
 */
public final class LinkResultCallback
		implements LinkResolver.LinkResolverListener
{
	/**
	 * The loader whose outer adapter supplies the context, progress dialog, host activity and
	 * player host, and whose playItem and castItem do the playback.
	 */
	public final EpisodesAdapter.AdLoader2 owner;
	public final StreamGroup link;
	/**
	 * Position of the chosen entry in link's stream list; the same index is passed on to playItem
	 * and to the picker's listener.
	 */
	public final int index;

	public LinkResultCallback(EpisodesAdapter.AdLoader2 owner, StreamGroup link, int index)
	{
		this.owner = owner;
		this.link = link;
		this.index = index;
	}

	@Override
	public void onLinksResolved(ArrayList<StreamLink> items, boolean showPicker)
	{
		EpisodesAdapter.AdLoader2 loader2 = this.owner;
		// Dismissing a dialog whose window is already gone can throw IllegalArgumentException; it
		// is caught so the links are still handled.
		try
		{
			Dialog dialog = loader2.outer.progressDialog;
			if (dialog != null)
			{
				dialog.dismiss();
			}
		}
		catch (IllegalArgumentException ignored)
		{
		}


		// Without the picker, the first link is used directly. A null or empty list shows a toast.
		if (!showPicker)
		{
			if (items == null || items.isEmpty())
			{
				Toast.makeText(loader2.outer.context, "NULL", Toast.LENGTH_SHORT)
				     .show();
				return;
			}
			CastSession session = com.facebook.appevents.cloudbridge.b_2.b(loader2.outer.context);
			// A connected session sends the first link to castItem; with no session, or one that
			// is not connected, playback stays on the device.
			if (session == null || !session.isConnected())
			{

				// Player mode 0 gives 1 and any other mode gives 0; for example, mode 2 gives 0.
				int defaultMode = loader2.outer.playerHost.getSettings()
				             .getPlayerMode() == 0 ? 1 : 0;

				androidx.appcompat.app.k0_2.h(loader2.outer.hostActivity);

				// the second operand is always 0, so the in-app player branch is taken
				if ((defaultMode & (1 == 1 ? 0 : 1)) != 0)
				{
					Context context = loader2.outer.context;
					ArrayList<StreamLink> result2 = items;
					PlayerHost host = loader2.outer.playerHost;
					StreamGroup ref = this.link;
					AppUtils.openExternal(context, ((StreamLink) result2.get(0)).url, ref);
				}
				else
				{
					StreamGroup source = this.link;
					// The stream entry is looked up by the stored index, so an index outside the
					// group's stream list throws IndexOutOfBoundsException.
					streams.StreamLink streamEntry = (streams.StreamLink) source.getStreams().get(this.index);

					loader2.playItem(this.index, source, streamEntry, ((StreamLink) items.get(0)).url);
				}
			}
			else
			{
				StreamGroup ref = this.link;
				loader2.castItem(ref, session, ((StreamLink) items.get(0)).url);
			}

		}
		else
		{
			if (items == null || items.isEmpty())
			{
				Toast.makeText(loader2.outer.context, "NULL", Toast.LENGTH_SHORT)
				     .show();
				return;
			}

			// One label per resolved link, in the same order as items, so a row position in the
			// picker maps straight back to items.get(position).
			int i = items.size();
			String[] names = new String[i];

			for (i = 0; i < items.size(); ++i)
			{
				names[i] = ((StreamLink) items.get(i)).quality;
			}

			Context context = loader2.outer.context;
			Dialog dialog = new Dialog(context);
			RecyclerView recy = (RecyclerView) DialogUtils.bindAndFind(0,
					androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog_quality, false), dialog,
					R.id.recyclerView);
			Context context1 = loader2.outer.context;
			recy.setLayoutManager(new LinearLayoutManager(context1));
			ArrayList result = new ArrayList<>(names.length);

			String name;
			for (i = 0; i < names.length; i = androidx.recyclerview.widget.g_2.c(name, result, name, i, 1))
			{
				name = names[i];
			}

			// The adapter gets a read-only view of the labels.
			List qualities = Collections.unmodifiableList(result);
			QualityAdapter adapter = new QualityAdapter(qualities);
			recy.setAdapter(adapter);
			dialog.findViewById(R.id.bt_close)
			      .setOnClickListener(new DialogDismissListener(dialog, 2));
			StreamGroup link = this.link;
			int index = this.index;
			// The listener keeps the full items list, not just the labels, so a tapped row can be
			// turned into that link's URL.
			ServerSelectListener listener = new ServerSelectListener(this, dialog, items, link, index);
			adapter.listener = listener;
			// Nothing plays at this point; playback waits for a row to be tapped in the shown
			// dialog.
			dialog.show();
		}
	}

	@Override
	public void onError()
	{
		EpisodesAdapter.AdLoader2 loader2 = this.owner;
		// As in onLinksResolved, a missing or detached progress dialog is skipped.
		try
		{
			Dialog dialog = loader2.outer.progressDialog;
			if (dialog != null)
			{
				dialog.dismiss();
			}
		}
		catch (IllegalArgumentException ignored)
		{
		}
		// Errors end in a fixed short toast; nothing is retried here.
		Toast.makeText(loader2.outer.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT)
		     .show();
	}
}
