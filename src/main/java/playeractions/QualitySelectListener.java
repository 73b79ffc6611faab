package playeractions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;

import app.player.callbacks.DismissDialogListener2;
import app.player.callbacks.QualityLinksCallback;
import app.resolver.LinkResolver;
import app.ui.list.ServerAdapter;
import media.MediaItem2;
import playback.PlaybackRequest;
import streams.StreamLink;

/**
 * The server list of a movie in the player (onMovieStreamsLoaded, when the settings ask for a
 * server dialog): the picked server's video goes the way the first video goes without the
 * dialog: an embed opens EmbedActivity, a supported host is resolved first (QualityLinksCallback
 * takes the links of the picked video), any other link plays at once.
 */
public final class QualitySelectListener implements ServerAdapter.ServerSelectListener {

    public final EasyPlexMainPlayer activity;
    public final Dialog dialog;
    public final MediaItem2 mediaItem;

    public QualitySelectListener(EasyPlexMainPlayer activity, Dialog dialog, MediaItem2 mediaItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onServerSelected(int position) {
        dialog.dismiss();
        final StreamLink video = mediaItem.getVideos().get(position);
        if (video.getEmbed() == 1) {
            final Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            activity.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            activity.linkResolver = new LinkResolver(activity);
            (activity.progressDialog = new ProgressDialog(activity, R.style.AlertDialogStyle2)).setCancelable(false);
            activity.linkResolver.callback = new QualityLinksCallback(activity, mediaItem, position);
            // The same wait message and cancel label as the player's first-video path.
            activity.progressDialog.setMessage("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....");
            activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u0627\u0644\u063a\u0627\u0621", new DismissDialogListener2(activity));
            activity.progressDialog.show();
            activity.linkResolver.resolve(video.getLink());
        } else {
            activity.currentMediaItem = PlaybackRequest.create(String.valueOf(mediaItem.getId()), String.valueOf(mediaItem.getId()), video.getServer(), "0", mediaItem.getTitle(), video.getLink(), mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, video.getLinkType(), mediaItem.getImdbExternalId(), mediaItem.getPosterPath(),
                    mediaItem.getSkipIntroFlag(), mediaItem.getSkipIntroStart(), activity.subtitleUrl, null, mediaItem.getVoteAverage(), video.getReferer(), video.getUserAgent(), video.getDrm());
            activity.playMedia(activity.currentMediaItem);
        }
    }
}
