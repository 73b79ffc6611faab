package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx FragmentStateAdapter: each page is a frame with its own id, and binding
 * a page puts the fragment made by {@link #g(int)} (createFragment) into it through the manager.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.PageHolder> {

    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    /** Makes the fragment of the page at this position. */
    public abstract Fragment g(int position);

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        return new PageHolder(frame);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        fragmentManager.beginTransaction()
                .replace(holder.itemView.getId(), g(position), "f" + position)
                .commitAllowingStateLoss();
    }

    /** Holder of one page's frame. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
