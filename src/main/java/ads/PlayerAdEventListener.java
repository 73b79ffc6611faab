package ads;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexPlayerActivity;

/**
 * The player's listener of the IMA ads loader: each ad event of the pre-roll is written to the
 * log under the player it belongs to. The player's own state does not follow these events.
 */
public final class PlayerAdEventListener implements AdEvent.AdEventListener {
    public final EasyPlexPlayerActivity player;

    public PlayerAdEventListener(EasyPlexPlayerActivity player) {
        this.player = player;
    }

    @Override
    public void onAdEvent(AdEvent event) {
        Log.d("PlayerAdEventListener", player.getClass().getSimpleName() + ": " + event);
    }
}
