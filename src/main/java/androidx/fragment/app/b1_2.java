package androidx.fragment.app;

import applyrunnables.SubtitleApplyRunnable;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

/**
 * A merged lambda Runnable of the app that the shrinker put under androidx.fragment. Kind 2 is
 * the player's "apply the unzipped subtitle a while after its download started" (loadSubtitles):
 * first is the player's subtitle observer, second the subtitle (a SubtitleTrack), which is what
 * {@link SubtitleApplyRunnable} applies, so run() hands the values on to it unchanged.
 */
public final class b1_2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public b1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        new SubtitleApplyRunnable(kind, (EasyPlexMainPlayer.SubtitleObserver) first, second).run();
    }
}
