package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionClickListener;
import app.callbacks.CallbackDispatcher2;
import app.callbacks.RankedEntry;

/**
 * The rows of the bookmarks screen, newest first: each shows a bookmark's name and link. A tap
 * opens the bookmark (app.callbacks.ActionClickListener, kind 0); the row's menu button offers
 * edit, share and delete (app.callbacks.CallbackDispatcher2), both answered by the
 * {@link ClickListener}, which is the screen itself.
 */
public class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.ViewHolder> {

    /** The screen that a row's tap and menu report to. */
    public interface ClickListener {
    }

    private final ClickListener listener;
    private final List<RankedEntry> items = new ArrayList<>();

    public BookmarksAdapter(ClickListener listener) {
        this.listener = listener;
    }

    /** Shows the given bookmarks in place of the previous ones. */
    public void submitList(List<RankedEntry> bookmarks) {
        items.clear();
        items.addAll(bookmarks);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankedEntry bookmark = items.get(position);
        holder.name.setText(bookmark.name);
        holder.url.setText(bookmark.url);
        holder.itemView.setOnClickListener(new ActionClickListener(0, holder, listener, bookmark));
        holder.menu.setOnClickListener(v -> {
            b1_2 popup = new b1_2(v.getContext(), v);
            popup.a().inflate(R.menu.browser_bookmark_item, popup.b);
            popup.e = new CallbackDispatcher2(0, listener, bookmark);
            popup.b();
        });
    }

    /** One bookmark's row; selected rows (in selection mode) do not open on a tap. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public boolean selected;
        final TextView name;
        final TextView url;
        final View menu;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bookmark_name);
            url = itemView.findViewById(R.id.bookmark_url);
            menu = itemView.findViewById(R.id.bookmark_menu);
        }
    }
}
