/*
 * Handles LinkResolver results for the server at linkIndex. It first dismisses the adapter's
 * progress dialog. When several links came back it offers a quality picker; otherwise it plays the
 * single resolved URL with that server's video entry. An error dismisses the dialog and shows a
 * toast.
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

public final class FallbackResolveCallback implements LinkResolver.LinkResolverListener {
    @NonNull
    public final Context context;
    @NonNull
    public final StreamGroup episode;
    public final int position;
    /**
     * Index into the episode's videos of the server that was resolved; it selects the StreamLink
     * whose DRM fields go to startPlayback.
     */
    public final int linkIndex;
    @NonNull
    public final EpisodeListAdapter.EpisodeViewHolder holder;

    public FallbackResolveCallback(@NonNull EpisodeListAdapter.EpisodeViewHolder holder, @NonNull Context context, @NonNull StreamGroup episode, int position, int linkIndex) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.linkIndex = linkIndex;
    }

    @Override
    public void onLinksResolved(ArrayList<app.links.StreamLink> links, boolean multiLinks) {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached, and that case is ignored so the results are still handled.
        try {
            if (this.holder.adapter.progressDialog != null) {
                this.holder.adapter.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (multiLinks) {
            if (links != null) {

                CharSequence[] videos = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    videos[i] = links.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // InfoListener receives the same links, position and linkIndex, so the choice is
                // matched back to the right server.
                builder.setItems(videos, new InfoListener(this,episode,links,position , linkIndex));
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // This path expects at least one resolved link.
            String videos = links.get(0).url;
            StreamLink tmpLink = episode.getVideos().get(linkIndex);
            holder.startPlayback(position, episode, tmpLink, videos);
        }

    }

    @Override
    public void onError() {
        try {
            if (this.holder.adapter.progressDialog != null) {
                this.holder.adapter.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();

    }
}
