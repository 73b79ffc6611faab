/*
 * Shows one integer label built from four bubble seek bars. The label is refreshed each time a()
 * runs, by combining their float progress through AppUtils.combineProgress with true; b() and c()
 * do nothing.
 */
package app.episode;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.AppUtils;

public final class SeekBarLabelListenerD implements BubbleSeekBar.k_2 {

  public final TextView valueView;
  public final BubbleSeekBar barOne;
  public final BubbleSeekBar barTwo;
  public final BubbleSeekBar barThree;
  public final BubbleSeekBar barFour;

  public SeekBarLabelListenerD(TextView valueView, BubbleSeekBar barOne, BubbleSeekBar barTwo, BubbleSeekBar barThree, BubbleSeekBar barFour) {
    this.valueView = valueView;
    this.barOne = barOne;
    this.barTwo = barTwo;
    this.barThree = barThree;
    this.barFour = barFour;
  }

  @Override
  public final void a() {
    // Reads all four bars at call time, so the label reflects their values at that moment; the int
    // cast drops any fraction, so 100.4 becomes "100".
    String label = Integer.toString((int) AppUtils.combineProgress(barOne.getProgressFloat(),
            barTwo.getProgressFloat(),
            barThree.getProgressFloat(),
            barFour.getProgressFloat(), true));
    valueView.setText(label);
  }

  @Override
  public final void b() {
  }

  @Override
  public final void c() {
  }
}
