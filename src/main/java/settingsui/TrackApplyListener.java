package settingsui;

import android.content.DialogInterface;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

import subtitletasks.PlayerAction;

/**
 * The OK button of the track selection dialog: the choices of its tabs become the player's track
 * parameters. The player's other overrides stay; a tab's overrides replace those of its groups,
 * and a tab marked off disables its track type. The kind is the shrunk listener's case (0).
 */
public final class TrackApplyListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TrackSelectionParameters parameters;
    public final TrackSelectionDialog dialog;
    public final PlayerAction apply;

    public TrackApplyListener(int kind, TrackSelectionParameters parameters, TrackSelectionDialog dialog, PlayerAction apply) {
        this.kind = kind;
        this.parameters = parameters;
        this.dialog = dialog;
        this.apply = apply;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        final Map<TrackGroup, ImmutableList<Integer>> overrides = new java.util.HashMap<>(parameters.A);
        final ImmutableSet.Builder<Integer> disabled = ImmutableSet.builder();
        for (int type : parameters.B) {
            if (!dialog.tabs.containsKey(type)) {
                disabled.add(type);
            }
        }
        for (int type : dialog.tabTrackTypes) {
            final TrackSelectionDialog.TrackTab tab = dialog.tabs.get(type);
            if (tab.isDisabled) {
                disabled.add(type);
            }
            for (java.util.Iterator<TrackGroup> it = overrides.keySet().iterator(); it.hasNext(); ) {
                if (it.next().e == type) {
                    it.remove();
                }
            }
            overrides.putAll(tab.overrides);
        }
        apply.accept(new TrackSelectionParameters(ImmutableMap.copyOf(overrides), disabled.build()));
    }
}
