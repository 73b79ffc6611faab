/*
 * LiveData observer for the player that handles one of two value types, fixed by kind. Kind 0
 * takes a ContentListResponse and, if it has subtitle tracks, loads them into the source spinner,
 * selects the first and installs a LanguageSpinnerListener. Any other kind takes saved
 * DownloadProgress and seeks the player either to the saved position or to the start.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.LanguageSpinnerListener;
import com.google.android.exoplayer2.BasePlayer;

import java.util.List;

import downloads.DownloadProgress;
import lists.ContentListResponse;
import subtitles.SubtitleTrack;
import app.player.PlayerController;
import utils.AppUtils;

public final class PlayerLiveDataObserver implements Observer{

    public final EasyPlexMainPlayer player;
    public final int kind;



    public PlayerLiveDataObserver(EasyPlexMainPlayer player, int kind) {
        this.kind =kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object responses) {

        int i =  EasyPlexMainPlayer.ZERO;
        switch (this.kind) {

            case 0:
                ContentListResponse mediaItem = (ContentListResponse) responses;
                List<SubtitleTrack> tracks = mediaItem.getSubtitleTracks();
                // An empty track list leaves the spinner and its listener unchanged; a null list
                // throws NullPointerException.
                if (!tracks.isEmpty()) {
                    player.binding.sourceSpinner.setItem(tracks);
                    player.binding.sourceSpinner.setSelection(0);
                    player.binding.sourceSpinner.setOnItemSelectedListener(new LanguageSpinnerListener(player));
                }
                break;
                default:
                    // Any kind other than 0 must deliver a DownloadProgress or the cast throws
                    // ClassCastException.
                    DownloadProgress downloadProgress =(DownloadProgress)responses;
                    // A null progress causes no seek at all, so the player keeps its current
                    // position.
                    if(downloadProgress !=null){
                        // A missing media type, or any mismatch in media type or user, restarts
                        // playback at 0.
                        if(downloadProgress.getMediaType()!=null) {
                            // Resume only when the saved progress belongs to this media and this user
                            if ((downloadProgress.getMediaType().equals(((PlayerController) player.getController()).getMediaType())) &&
                                    AppUtils.getUserId(player).equals(downloadProgress.getUserId())) {

                                // A negative saved position is clamped to the start: -1 seeks to
                                // 0, while 90000 seeks to 90000 ms.
                                if (downloadProgress.getPosition() < 0) {
                                    ((BasePlayer) player.player).seekTo(0L);
                                } else {
                                    ((BasePlayer) player.player).seekTo(downloadProgress.getPosition());
                                }

                            } else {
                                ((BasePlayer) player.player).seekTo(0L);
                            }
                        }else {
                            ((BasePlayer) player.player).seekTo(0L);
                        }
                    }
        }

    }
}
