/*
 * Handles a tap in the quality dialog built by LinkResultCallback: it closes that dialog and plays
 * the link at the tapped position, reusing the stream group and index captured when the dialog was
 * built. The tapped position indexes the original resolved items, whose order matches the dialog
 * rows.
 */
package app.ui.listeners;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.QualityAdapter;
import app.links.StreamLink;
import streams.StreamGroup;
import utils.AppUtils;

public final class ServerSelectListener
		implements QualityAdapter.QualitySelectListener
{
	public final LinkResultCallback owner;
	public final Dialog dialog;
	public final ArrayList items;
	public final StreamGroup source;
	public final int index;

	public ServerSelectListener(LinkResultCallback owner, Dialog dialog, ArrayList items, StreamGroup source, int index)
	{
		this.owner = owner;
		this.dialog = dialog;
		this.items = items;
		this.source = source;
		this.index = index;
	}

	@Override
	public void onServerSelected(int position)
	{
		LinkResultCallback owner1 = this.owner;
		this.dialog.dismiss();

		EpisodesAdapter.AdLoader2 loader2 = owner1.owner;
		int defaultMode = loader2.outer.playerHost.getSettings()
		             .getPlayerMode() == 0 ? 1 : 0;
		EpisodesAdapter adapter = loader2.outer;
		androidx.appcompat.app.k0_2.h(adapter.hostActivity);
		// the second operand is always 0, so the in-app player branch is taken
		int external = defaultMode & (1 != 1 ? 1 : 0);
		if (external != 0)
		{
			String url = ((StreamLink) this.items.get(position)).url;
			AppUtils.openExternal(adapter.context, url, this.source);
		}
		else
		{
			String url = ((StreamLink) this.items.get(position)).url;
			List<streams.StreamLink> entries = this.source.getStreams();
			// The position chooses the URL, while index still chooses the stream entry, so every
			// quality plays under the same entry of the group.
			loader2.playItem(this.index, this.source, entries.get(this.index), url);
		}
	}
}
