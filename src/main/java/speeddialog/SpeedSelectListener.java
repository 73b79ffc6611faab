package speeddialog;

import android.content.DialogInterface;

import java.util.List;

/**
 * A pick in the speed dialog: the player takes the speed at the picked position and the dialog
 * closes. speeds and labels are parallel lists in the dialog's order.
 */
public final class SpeedSelectListener implements DialogInterface.OnClickListener {
    public final SpeedDialogHelper helper;
    public final List<Float> speeds;
    public final List<String> labels;

    public SpeedSelectListener(SpeedDialogHelper helper, List<Float> speeds, List<String> labels) {
        this.helper = helper;
        this.speeds = speeds;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.exoPlayer.setPlaybackSpeed(speeds.get(which));
        dialog.dismiss();
    }
}
