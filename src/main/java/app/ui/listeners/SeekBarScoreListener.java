/*
 * Keeps a score label in step with four BubbleSeekBar controls by recomputing the score from all
 * four whenever the a callback fires.
 */
package app.ui.listeners;

import android.widget.TextView;

import utils.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarScoreListener implements BubbleSeekBar.k_2 {
    public final TextView scoreView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarScoreListener(final TextView scoreView, final BubbleSeekBar firstBar, final BubbleSeekBar secondBar, final BubbleSeekBar thirdBar, final BubbleSeekBar fourthBar) {
        this.scoreView = scoreView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // Reads all four bars each time, not just the one that moved. The int cast truncates, so a
        // computed 7.9 shows as 7.
        this.scoreView.setText(Integer.toString((int) AppUtils.computeScore(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true)));
    }

    /**
     * b and c are left empty, so only a updates the label.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
