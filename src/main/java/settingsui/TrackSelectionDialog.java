package settingsui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's track selection dialog: one tab per track type that the media has (video, audio,
 * text, in TRACK_TYPES order), each with its groups, whether the type is off and the chosen
 * tracks (overrides). The player screen fills it; the OK button runs onClickListener (which
 * applies the tabs' choices) and closing it runs onDismissListener.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /** The track types that get a tab, in tab order. */
    public static final ImmutableList<Integer> TRACK_TYPES = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;
    /** The tabs by track type, and the types in tab order. */
    public final Map<Integer, TrackTab> tabs = new HashMap<>();
    public final List<Integer> tabTrackTypes = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(titleId)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(onDismissListener);
        return dialog;
    }

    /** The state of one tab. */
    public static final class TrackTab {
        public List<Tracks.Group> trackGroups;
        public boolean isDisabled;
        public boolean allowAdaptive;
        public boolean allowMultipleOverrides;
        public Map<TrackGroup, ImmutableList<Integer>> overrides;
    }
}
