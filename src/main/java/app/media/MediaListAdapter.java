package app.media;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.ArrayList;
import java.util.List;

import app.links.StreamLink;
import app.resolver.LinkResolver;
import app.ui.listeners.MultiClickListener;
import media.MediaItem2;
import playerhost.PlayerHost;

/**
 * A list of series or animes shown on a player's host screen: one row per title. A tap resolves
 * the link of the title's first episode (first season) and offers it in a dialog, to play
 * (MultiClickListener kind 2) or to download (kind 3), both with the host's settings.
 */
public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ContentHandler> {

    public final FragmentActivity activity;
    public final PlayerHost playerHost;
    public List<MediaItem2> items = new ArrayList<>();

    public MediaListAdapter(FragmentActivity activity, PlayerHost playerHost) {
        this.activity = activity;
        this.playerHost = playerHost;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ContentHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHandler((TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentHandler holder, int position) {
        MediaItem2 media = items.get(position);
        ((TextView) holder.itemView).setText(media.getTitle());
        holder.itemView.setOnClickListener(view -> {
            LinkResolver resolver = new LinkResolver(activity);
            resolver.callback = new ContentHandler.PlayLinkListener(holder, media);
            resolver.resolve(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
        });
    }

    /** One title's row; its link listeners reach the list as {@link #outer}. */
    public final class ContentHandler extends RecyclerView.ViewHolder {

        public final MediaListAdapter outer = MediaListAdapter.this;

        public ContentHandler(TextView row) {
            super(row);
        }

        /** Receives a title's resolved links and offers them to play or download. */
        public static final class PlayLinkListener implements LinkResolver.LinkResolverListener {
            public final ContentHandler handler;
            public final MediaItem2 media;

            public PlayLinkListener(ContentHandler handler, MediaItem2 media) {
                this.handler = handler;
                this.media = media;
            }

            @Override
            public void onLinksResolved(ArrayList<StreamLink> sources, boolean subtitles) {
                if (sources == null || sources.isEmpty()) {
                    onError();
                    return;
                }
                FragmentActivity activity = handler.outer.activity;
                Dialog dialog = new Dialog(activity);
                LinearLayout choices = new LinearLayout(activity);
                choices.setOrientation(LinearLayout.VERTICAL);
                Button play = new Button(activity);
                play.setText(R.string.media_list_play);
                play.setOnClickListener(new MultiClickListener(this, sources, media, dialog, 2));
                Button download = new Button(activity);
                download.setText(R.string.media_list_download);
                download.setOnClickListener(new MultiClickListener(new DownloadLinkListener(handler), sources, media, dialog, 3));
                choices.addView(play);
                choices.addView(download);
                dialog.setContentView(choices);
                dialog.show();
            }

            @Override
            public void onError() {
                Toast.makeText(handler.outer.activity, R.string.try_other_server, Toast.LENGTH_SHORT).show();
            }
        }

        /** The download choice of a title's links; it holds the row the links came from. */
        public static final class DownloadLinkListener {
            public final ContentHandler outer;

            public DownloadLinkListener(ContentHandler outer) {
                this.outer = outer;
            }
        }
    }
}
