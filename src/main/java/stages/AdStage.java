package stages;

import android.view.View;

import playbackcontrol.PlaybackController;

/**
 * The stage in which an ad plays over the content: the ad container shows and the content
 * pauses; saveProgress keeps no position of the ad.
 */
public final class AdStage implements PlaybackController.Stage {
    @Override
    public void enter(PlaybackController controller) {
        controller.session.player.M(false);
        controller.session.adContainer.setVisibility(View.VISIBLE);
    }
}
