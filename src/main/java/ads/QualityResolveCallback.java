/*
 * Handles LinkResolver results for an episode's first video, as started by
 * EpisodeViewHolder.playEpisode. It dismisses the adapter's progress dialog first. When several
 * links came back it lists their qualities in a picker handled by QualityClickListener; otherwise
 * it plays the single URL at once. Failure shows a toast.
 */
package ads;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pelvozo.apkmasr.R;

import streams.StreamGroup;
import streams.StreamLink;
import app.resolver.LinkResolver;

import java.util.ArrayList;

public final class QualityResolveCallback implements LinkResolver.LinkResolverListener {
    @NonNull
    public final Context context;
    @NonNull
    public final StreamGroup episode;
    public final int position;
    @NonNull
    public final EpisodeListAdapter.EpisodeViewHolder holder;

    public QualityResolveCallback(int position,@NonNull Context context, @NonNull StreamGroup episode, @NonNull EpisodeListAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean multiLinks) {
        // An IllegalArgumentException from dismiss, raised when the dialog's window is gone, is
        // ignored so the results are still handled.
        try {
        if (this.holder.adapter.progressDialog != null) {
            this.holder.adapter.progressDialog.dismiss();
        }
        } catch (IllegalArgumentException ignored) {}
        // multiLinks decides between the picker and direct playback, and a null list in the picker
        // case only shows a toast.
        if (multiLinks) {
            if (links != null) {

                // Labels follow link order, so a picked index maps back to the same entry in
                // links.
                CharSequence[] videos = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    videos[i] = links.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(videos, new QualityClickListener(this,episode,links,position));
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Expects at least one link, which is played with the first video's StreamLink for its
            // DRM data.
            String videos = links.get(0).url;
            StreamLink tmpLink = episode.getVideos().get(0);
            holder.startPlayback(position,episode,tmpLink,videos);
        }

    }

    @Override
    public void onError() {
        try {
            this.holder.adapter.progressDialog.dismiss();
        } catch (IllegalArgumentException ignored) {}
        Toast.makeText(context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();

    }
}
