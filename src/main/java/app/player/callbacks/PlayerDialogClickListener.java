/*
 * Responds to a choice in a list dialog, with behaviour fixed by a mode given at construction.
 * Mode 0 launches the chosen external player app with the current video URL, title, poster and
 * HTTP headers, and opens that app's store listing if it is not installed. Mode 1 downloads the
 * chosen subtitle archive, tells the user to wait, and after a fixed delay posts SrtSubtitleTask
 * to reload playback with the subtitle. Any other mode forwards the click to
 * DeletePaymentMethodDialogFactory.
 */
package app.player.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import java.util.ArrayList;
import java.util.List;

import subtitles.SubtitleFile;
import util.SubtitleDownloadTask;
import app.player.PlayerController;

public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch; owner and item are cast to different types in each mode, so they must
     * match the mode or onClick throws ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object item;

    /**
     * Unlike AdChoiceClickListener, this constructor takes the mode first.
     */
    public PlayerDialogClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                // The item is the list of labels shown in the dialog, and the clicked position i
                // indexes it; a label matching none of the three strings does nothing.
                ArrayList arrayList = (ArrayList) this.item;
                if ("VLC".equals(arrayList.get(i))) {
                    // This branch reads the URL and metadata from the media the player plays, while the other two
                    // read them from the player controller.
                    String str2 = String.valueOf(easyPlexMainPlayer.playbackController.media.mediaLink);
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(str2), "video/*");
                    intent2.setPackage("com.player.example");
                    intent2.putExtra("title", easyPlexMainPlayer.playbackController.media.title);
                    intent2.putExtra("poster", easyPlexMainPlayer.playbackController.media.posterPath);
                    // The user agent bundle is attached under two extra keys, the standard HTTP
                    // headers key and a plain "headers" key, so a receiver reading either key
                    // finds it.
                    Bundle bundle = new Bundle();
                    bundle.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
                    intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent2.putExtra("headers", bundle);
                    intent2.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent2);
                        dialogInterface.dismiss();
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        try {
                            easyPlexMainPlayer.startActivity(intent3);
                        } catch (ActivityNotFoundException unused4) {
                            // No app can open the store link either; nothing more to launch.
                        }
                        return;
                    }
                } else if ("MX PLAYER".equals(arrayList.get(i))) {
                    String riv2 = String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getVideoUrl());
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setDataAndType(Uri.parse(riv2), "video/*");
                    intent4.setPackage("com.mxtech.videoplayer.ad");
                    intent4.putExtra("title", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getTitle());
                    intent4.putExtra("poster", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterPath());
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
                    intent4.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                    intent4.putExtra("headers", bundle2);
                    intent4.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent4);
                        dialogInterface.dismiss();
                        return;
                    } catch (ActivityNotFoundException unused2) {
                        Intent intent5 = new Intent("android.intent.action.VIEW");
                        intent5.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        try {
                            easyPlexMainPlayer.startActivity(intent5);
                        } catch (ActivityNotFoundException unused5) {
                            // No app can open the store link either; nothing more to launch.
                        }
                        return;
                    }
                } else if ("Web Video Caster".equals(arrayList.get(i))) {
                    String riv3 = String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getVideoUrl());
                    Intent intent6 = new Intent("android.intent.action.VIEW");
                    intent6.setDataAndType(Uri.parse(riv3), "video/*");
                    intent6.setPackage("com.instantbits.cast.webvideo");
                    intent6.putExtra("title", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getTitle());
                    intent6.putExtra("poster", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterPath());
                    Bundle bundle3 = new Bundle();
                    // Only this branch adds a Referer header, read from settings, next to the user
                    // agent.
                    bundle3.putString("Referer", easyPlexMainPlayer.settingsManager.getSettings().getReferer());
                    bundle3.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
                    intent6.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle3);
                    intent6.putExtra("headers", bundle3);
                    intent6.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent6);
                        return;
                    } catch (ActivityNotFoundException unused3) {
                        Intent intent7 = new Intent("android.intent.action.VIEW");
                        intent7.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            easyPlexMainPlayer.startActivity(intent7);
                        } catch (ActivityNotFoundException unused6) {
                            // No app can open the store link either; nothing more to launch.
                        }
                        return;
                    }
                }
                // Reached when the clicked label matched none of the three options.
                return;
            case 1:
                SubtitleListObserver subtitleDownloadHolder = (SubtitleListObserver) this.owner;
                List list = (List) this.item;
                // The data directory path serves as the subfolder name, so the zip lands under the
                // app's external files data folder, the same folder SrtSubtitleTask reads 1.srt
                // from.
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                String str = subtitleDownloadHolder.player.getExternalFilesDir(absolutePath) + "/subs.zip";
                // The callback gets the same position, observer and list as the delayed task.
                SubtitleDownloadCallback subtitleDownloadCallback2 = new SubtitleDownloadCallback(i, subtitleDownloadHolder, list);
                // list.get(i) throws IndexOutOfBoundsException if i is outside the list, before
                // any download starts.
                new SubtitleDownloadTask(str, subtitleDownloadCallback2).execute(((SubtitleFile) list.get(i)).getDownloadUrl());
                // The message joins "The ", the subtitle name and a resource string about the
                // wait, for example "The English" followed by that suffix.
                Toast.makeText(subtitleDownloadHolder.player, "The " + ((SubtitleFile) list.get(i)).getName() + subtitleDownloadHolder.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                // The 5000 ms delay is fixed: SrtSubtitleTask runs on the main thread five seconds
                // later whether or not the download has finished, because nothing here waits on
                // the download callback.
                new Handler(Looper.getMainLooper()).postDelayed(new SrtSubtitleTask(subtitleDownloadHolder, list, i), 5000);
                dialogInterface.dismiss();
                return;
            default:
                // Forwards the owner, the item as a PaymentMethod, the dialog and the clicked
                // position to the factory's static method.
                DeletePaymentMethodDialogFactory.b((DeletePaymentMethodDialogFactory) this.owner, (PaymentMethod) this.item, dialogInterface, i);
                return;
        }
    }
}
