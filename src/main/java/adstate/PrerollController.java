package adstate;

import android.app.Activity;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * What drives the pre-roll of one player session ({@link PrerollAdState#controller}): the player
 * screen that shows the ad label, the player that resolves the ad tags, and the listener of the
 * player's IMA ad events (ads.PlayerAdEventListener), told when the ad stops.
 */
public final class PrerollController {

    public final Activity activity;
    public final Activity player;
    public final AdEvent.AdEventListener listener;

    public PrerollController(Activity activity, Activity player, AdEvent.AdEventListener listener) {
        this.activity = activity;
        this.player = player;
        this.listener = listener;
    }
}
