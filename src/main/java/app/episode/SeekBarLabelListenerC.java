/*
 * Turns four seek bars into one number on screen. Each call to a() gathers their current float
 * progress, lets AppUtils.combineProgress merge the values with true as the last argument, and
 * sets the label to the integer part; b() and c() have no body.
 */
package app.episode;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.AppUtils;

public final class SeekBarLabelListenerC implements BubbleSeekBar.k_2 {
  public final TextView valueView;
  public final BubbleSeekBar barOne;
  public final BubbleSeekBar barTwo;
  public final BubbleSeekBar barThree;
  public final BubbleSeekBar barFour;

  public SeekBarLabelListenerC(TextView valueView, BubbleSeekBar barOne, BubbleSeekBar barTwo, BubbleSeekBar barThree, BubbleSeekBar barFour) {
    super();
    this.valueView = valueView;
    this.barOne = barOne;
    this.barTwo = barTwo;
    this.barThree = barThree;
    this.barFour = barFour;
  }

  @Override
  public final void a() {
    // The int cast truncates rather than rounds: a combined value of 9.5 is labelled "9".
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
