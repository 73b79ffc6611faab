/*
 * scroll listener that, depending on kind, either tints a DetailsFragment's app bar from the
 * scroll view's offset or hands the event to BaseSheetActivity.u with the target
 */
package app.ui.common;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final int kind;

    /**
     * a DetailsFragment for kind 0, a BaseSheetActivity otherwise; the cast fails on a mismatch
     */
    public final Object target;

    public ScrollColorListener(Object target, int kind) {

        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DetailsFragment detailsFragment = (DetailsFragment) target;
                int scrollY = detailsFragment.binding.scrollView.getScrollY();
                // masking with 16777215 drops the parsed alpha and keeps the RGB bits; e.g.
                // scrollY 100 gives alpha 100, and 256 or more uses the color as parsed
                int parseColor = Color.parseColor("#00b4ca");
                // fades the app bar in: the scroll offset becomes the alpha until it is fully opaque
                detailsFragment.binding.toolbarBinding.appBar.setBackgroundColor(scrollY < 256 ? (scrollY << 24) | (parseColor & 16777215) : parseColor);
                return;
            }
            default:
                BaseSheetActivity.u((BaseSheetActivity) target);
                return;
        }
    }
}
