package androidx.activity;

import android.view.View;

/**
 * Stands in for a class of merged Runnables left under this package; only the case the app posts
 * is here. Kind 2 shows its view (the add-download dialog's progress bar while a link is fetched).
 */
public final class j_2 implements Runnable {

    public final View view;
    public final int kind;

    public j_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
