/*
 * Writes the seek bar position into the dialog's params as the segment count and raises property
 * change 16, the same change IntegerInputWatcher raises.
 */
package app.ui.callbacks;

import android.widget.SeekBar;

/**
 * Seek bar listener that stores the selected segment count in the dialog's parameters.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final AddDownloadDialog owner;

    public SeekBarListener(AddDownloadDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int changedValue, boolean fromUser) {
        PlayerViewState view = this.owner.viewModel.params;
        // Progress is zero-based while segments start at one, so progress 0 stores 1 segment and
        // progress 7 stores 8.
        view.segments = changedValue + 1;
        view.notifyPropertyChanged(16);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
