package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector (ExoPlayer is not served). j(...) lists the
 * tracks of a group that a renderer supports (support flag 4, "handled"), in group order; the
 * stand-in player reports no groups, so it is only reached with the app's own values.
 */
public final class DefaultTrackSelector {

    /** The selector's parameters; the stand-in keeps none of its own. */
    public static final class Parameters {
    }

    /** One track the selector may pick. */
    public static final class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;

        public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
        }

        /** Lists the tracks of a group for a renderer. */
        public interface Factory {
            List a(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    public static List<TrackInfo> j(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        List<TrackInfo> tracks = new ArrayList<>();
        for (int i = 0; i < formatSupports.length; i++) {
            if ((formatSupports[i] & 7) == 4) {
                tracks.add(new TrackInfo(rendererIndex, trackGroup, i));
            }
        }
        return tracks;
    }
}
