/*
 * Ties a fixed index to a click: every click on the view calls the selector with the index given
 * at construction, whichever view was clicked.
 */
package app.ui.callbacks2;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final IndexSelector selector;
    public final int index;

    public interface IndexSelector {
        void select(int index);
    }

    public IndexClickListener(IndexSelector selector, int index) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        selector.select(index);
    }
}
