/*
 * Recomputes a score label from four BubbleSeekBar controls whenever its a callback fires, using
 * the same score call and flag as SeekBarScoreListener.
 */
package app.ui.listeners;

import android.widget.TextView;

import utils.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarScoreListener2 implements BubbleSeekBar.k_2 {
    public final TextView scoreView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarScoreListener2(final TextView scoreView, final BubbleSeekBar firstBar, final BubbleSeekBar secondBar, final BubbleSeekBar thirdBar, final BubbleSeekBar fourthBar) {
        this.scoreView = scoreView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // Each update reads all four progress values and passes true as the last argument. The int
        // cast drops the fraction, so 7.9 becomes 7.
        this.scoreView.setText(Integer.toString((int) AppUtils.computeScore(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true)));
    }

    /**
     * The b and c callbacks do nothing here, so the label changes only through a.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
