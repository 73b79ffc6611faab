/*
 * Lists the servers available for the current title in a RecyclerView, with one MovieRow per
 * stream link showing its server name. Each row's label gets a DispatchClickListener2 bound to
 * that row's holder and link. Resolution callbacks such as QualityPickerCallback later read this
 * adapter's context, progress dialog and host, and store the chosen PlaybackRequest in
 * selectedItem.
 */
package ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.MovieRowBinding;
import app.ui.listeners.DispatchClickListener2;
import playback.PlaybackRequest;
import streams.StreamLink;
import settings.AdSettings;

import java.util.List;
import playerhost.PlayerHost;

public final class SourceListAdapter extends RecyclerView.Adapter
{
    /**
     * A null list is shown as empty, because getItemCount returns 0 for it.
     */
    public List<StreamLink> sources;
    public Context context;
    /**
     * May be null; the resolution callbacks dismiss it once links arrive or resolution fails.
     */
    public ProgressDialog progressDialog;
    public PlayerHost host;
    public AdSettings playerCache;

    /**
     * The last request built from a single resolved link, assigned just before playback restarts.
     */
    public PlaybackRequest selectedItem;


    @Override
    public final int getItemCount()
    {
        List<StreamLink> list = this.sources;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int position )
    {
        SourceViewHolder sourceViewHolder = (SourceViewHolder) viewHolder;
        // Reads the link through the holder's outer reference, which is this adapter.
        StreamLink item = sourceViewHolder.outer.sources.get(position);

        final MovieRowBinding movieRowBinding = sourceViewHolder.binding;
        movieRowBinding.label.setText( item.getServer() );

        // A new listener is made on each bind, so a recycled row acts on the link it currently
        // shows.
        movieRowBinding.label.setOnClickListener(
                new DispatchClickListener2( 8, sourceViewHolder, item ) );
    }

    public final class SourceViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Lets callbacks that hold only the holder reach the adapter's shared state.
         */
        public final SourceListAdapter outer = SourceListAdapter.this;

        public final MovieRowBinding binding;

        public static final int viewType = 0;

        public SourceViewHolder(MovieRowBinding movieRowBinding) {
            super( movieRowBinding.getRoot() );
            this.binding = movieRowBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        MovieRowBinding binding = MovieRowBinding.inflate( LayoutInflater.from( parent.getContext()),
                parent );

        // Every row uses this one holder type.
        return new SourceViewHolder(binding);
    }
}
