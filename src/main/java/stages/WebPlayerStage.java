package stages;

import android.view.View;

import playbackcontrol.PlaybackController;

/**
 * The stage in which the media plays in the screen's web view (a page, not a stream): the web
 * view shows the media's link; back inside it goes back a page.
 */
public final class WebPlayerStage implements PlaybackController.Stage {
    @Override
    public void enter(PlaybackController controller) {
        controller.session.player.M(false);
        controller.session.webView.setVisibility(View.VISIBLE);
        controller.session.webView.loadUrl(controller.media.mediaLink);
    }
}
