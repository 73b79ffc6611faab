package androidx.lifecycle;

import applyrunnables.SubtitleApplyRunnable;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

/**
 * A merged lambda Runnable that the shrinker put under androidx.lifecycle. Kind 2 is the player's
 * "apply the unzipped subtitle a while after its download started" (loadSubtitles): first is the
 * player's subtitle observer, second the subtitle list whose first entry was downloaded, which
 * is what {@link SubtitleApplyRunnable} applies, so it is handed on there unchanged. Kind 14 is
 * Sentry's "stop profiling after the time-out"; the Sentry stand-in's options never enable
 * profiling, so there is no trace to stop.
 */
public final class l_2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public l_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            new SubtitleApplyRunnable(kind, (EasyPlexMainPlayer.SubtitleObserver) first, second).run();
        }
    }
}
