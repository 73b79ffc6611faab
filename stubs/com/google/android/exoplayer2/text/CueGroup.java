package com.google.android.exoplayer2.text;

import java.util.List;

/** Stand-in for ExoPlayer's CueGroup (ExoPlayer is not served): the cues shown together. */
public final class CueGroup {
    public final List<Cue> cues;

    public CueGroup(List<Cue> cues) {
        this.cues = cues;
    }
}
