package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview's RecyclerView (the AAR's code needs resources this build
 * does not merge). It is a LinearLayout that lays out every item of its adapter at once: one
 * view holder per position, created and bound by the adapter, its itemView added in order (in
 * rows of the span count under a {@link GridLayoutManager}). Nothing is recycled; a change
 * notice from the adapter lays all items out again. It lays out nothing until it has both an
 * adapter and a layout manager, as the real one does.
 */
public class RecyclerView extends LinearLayout {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        layoutItems();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        layoutItems();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return decorations.get(index);
    }

    public void removeItemDecorationAt(int index) {
        decorations.remove(index);
        layoutItems();
    }

    /** Every item is laid out at once, so a fixed size and a view cache change nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    /** Scrolls the item at the position to the start of the list. */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < holders.size()) {
            View item = holders.get(position).itemView;
            View row = (View) item.getParent();
            scrollTo(row == this ? item.getLeft() : row.getLeft(),
                    row == this ? item.getTop() : row.getTop());
        }
    }

    /** The adapter position of a child's item, or -1 when it is no item of this list. */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (ViewHolder holder : holders) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    /** Drops the items shown and creates, binds and adds one holder per adapter position. */
    @SuppressWarnings("unchecked")
    /**
     * The view shown instead of the list while the adapter has no item (the app's lists are a
     * RecyclerView that takes such a view); the list hides meanwhile.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        showEmptyView();
    }

    private View emptyView;

    private void showEmptyView() {
        if (emptyView != null) {
            boolean empty = adapter == null || adapter.getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    final void layoutItems() {
        for (ViewHolder holder : holders) {
            adapter.onViewDetachedFromWindow(holder);
        }
        holders.clear();
        removeAllViews();
        showEmptyView();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int spans = layoutManager.getSpanCount();
        setOrientation(spans > 1 ? VERTICAL : layoutManager.orientation);
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            ViewGroup.LayoutParams given = holder.itemView.getLayoutParams();
            LinearLayout.LayoutParams params = given instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) given)
                    : given != null ? new LinearLayout.LayoutParams(given)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The item's own margins stay; the decorations' offsets are added to them.
            Rect offsets = new Rect(params.leftMargin, params.topMargin, params.rightMargin,
                    params.bottomMargin);
            for (ItemDecoration decoration : decorations) {
                Rect outRect = new Rect();
                decoration.getItemOffsets(outRect, holder.itemView, this, new State());
                offsets.left += outRect.left;
                offsets.top += outRect.top;
                offsets.right += outRect.right;
                offsets.bottom += outRect.bottom;
            }
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            if (spans > 1) {
                // A grid shares each row between its spans in equal parts.
                if (position % spans == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(spans);
                    addView(row, new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                params.width = 0;
                params.weight = 1;
                row.addView(holder.itemView, params);
            } else {
                addView(holder.itemView, params);
            }
        }
    }

    /**
     * Stand-in for RecyclerView.Adapter: makes and binds the holder of each position; its
     * change notices lay out again every list it is set on.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.layoutItems();
            }
        }

        /** When a saved scroll state may be restored; kept, as nothing here saves scroll state. */
        public enum StateRestorationPolicy { ALLOW, PREVENT_WHEN_EMPTY, PREVENT }

        public StateRestorationPolicy stateRestorationPolicy = StateRestorationPolicy.ALLOW;

        public void setStateRestorationPolicy(StateRestorationPolicy policy) {
            stateRestorationPolicy = policy;
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: the item's view and the position it shows. */
    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Stand-in for RecyclerView.ItemDecoration: the space it asks around an item becomes margins. */
    public abstract static class ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** Stand-in for RecyclerView.State (no state is kept: every item is laid out). */
    public static class State {
    }
}
