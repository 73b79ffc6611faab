/*
 * Click handler for one quality row that forwards its bound position to the adapter's listener,
 * read at click time, and does nothing while no listener is set.
 */
package app.ui.list;

import android.view.View;

public final class QualityClickListener implements View.OnClickListener {
    public final QualityAdapter adapter;
    public final int position;

    public QualityClickListener(QualityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onServerSelected(position);
        }
    }
}
