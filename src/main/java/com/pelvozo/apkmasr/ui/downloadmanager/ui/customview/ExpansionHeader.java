package com.pelvozo.apkmasr.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The header row of a section that folds open (the add-download dialog's advanced options): its
 * arrow points down while the section is open and right while it is closed. The header keeps its
 * own flag; the click handlers flip it together with the section.
 */
public class ExpansionHeader extends LinearLayout {

    public boolean expanded;
    private final ImageView arrow;

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(arrow, 0);
        setExpanded(false, false);
    }

    /** Turns the arrow; animate is taken for a turn without animation, which this view does not draw. */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        arrow.setRotation(expanded ? 0f : -90f);
    }
}
