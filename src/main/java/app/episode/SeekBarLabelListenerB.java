/*
 * Writes the combined progress of four bubble seek bars into a text view. Its a() passes the four
 * current float values and true to AppUtils.combineProgress; b() and c() are left empty.
 */
package app.episode;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.AppUtils;

public final class SeekBarLabelListenerB implements BubbleSeekBar.k_2 {


  public final TextView valueView;
  public final BubbleSeekBar barOne;
  public final BubbleSeekBar barTwo;
  public final BubbleSeekBar barThree;
  public final BubbleSeekBar barFour;

  public SeekBarLabelListenerB(TextView view, BubbleSeekBar bar1, BubbleSeekBar bar2, BubbleSeekBar bar3, BubbleSeekBar bar4) {
    super();
    valueView = view;
    barOne = bar1;
    barTwo = bar2;
    barThree = bar3;
    barFour = bar4;
  }

  @Override
  public final void a() {
    // The cast to int drops the fraction before formatting: 59.99 becomes "59", and -2.5 becomes
    // "-2".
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
