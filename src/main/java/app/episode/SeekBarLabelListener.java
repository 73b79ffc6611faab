/*
 * Keeps a text label in step with four bubble seek bars. When a() is called, it reads each bar's
 * current float progress, combines the four values through AppUtils.combineProgress with the flag
 * set to true, and writes the result as a whole number. b() and c() do nothing.
 */
package app.episode;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.AppUtils;

public final class SeekBarLabelListener implements BubbleSeekBar.k_2 {

  public final TextView valueView;
  public final BubbleSeekBar barOne;
  public final BubbleSeekBar barTwo;
  public final BubbleSeekBar barThree;
  public final BubbleSeekBar barFour;


  public SeekBarLabelListener(TextView valueView, BubbleSeekBar barOne, BubbleSeekBar barTwo, BubbleSeekBar barThree, BubbleSeekBar barFour) {
    super();
    this.valueView = valueView;
    this.barOne = barOne;
    this.barTwo = barTwo;
    this.barThree = barThree;
    this.barFour = barFour;
  }

  @Override
  public final void a() {
    // The cast truncates toward zero, so a combined 37.8 shows as "37".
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
