package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx ViewPager2: shows one page of its adapter at a time. The page is made and
 * bound when the adapter is set or the current item changes; no swiping.
 */
public class ViewPager2 extends FrameLayout {

    private RecyclerView.Adapter adapter;
    private int currentItem;
    private int offscreenPageLimit = -1;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        showPage();
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        removeAllViews();
        if (adapter == null || currentItem >= adapter.getItemCount()) return;
        RecyclerView.ViewHolder holder =
                adapter.onCreateViewHolder(this, adapter.getItemViewType(currentItem));
        addView(holder.itemView);
        int position = currentItem;
        // Bound once the page is in the window, so a page that puts a fragment in it finds it.
        post(() -> {
            if (holder.itemView.getParent() == this) adapter.onBindViewHolder(holder, position);
        });
    }
}
