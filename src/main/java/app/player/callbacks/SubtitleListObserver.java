/*
 * Receives the result of a subtitle search and lets the user pick one in a dialog. onNext filters
 * the incoming SubtitleFile list, builds a matching array of names and opens a list dialog whose
 * clicks go to DialogChoiceListener with this observer and the filtered list. onError only shows a
 * toast saying that no subtitles are available.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import subtitles.SubtitleFile;
import observers.ResultObserver;
import subscriptions.Subscription;

public final class SubtitleListObserver implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public SubtitleListObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public final void onNext(Object obj) {
        // The result must be a List of SubtitleFile; any other element type throws
        // ClassCastException in the loop.
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SubtitleFile subtitleFile = (SubtitleFile) it.next();
            // Keeps only entries with a download URL, format exactly "srt", active "1" and an
            // encoding; all others never reach the picker.
            if (subtitleFile.getDownloadUrl() != null && subtitleFile.getFormat() != null && !subtitleFile.getFormat().isEmpty() && subtitleFile.getFormat().equals("srt") && subtitleFile.getActive() != null && subtitleFile.getActive().equals("1") && subtitleFile.getEncoding() != null) {
                arrayList.add(new SubtitleFile(subtitleFile.getFileName(), subtitleFile.getFlagUrl(), subtitleFile.getName(), subtitleFile.getDownloadUrl()));
                arrayList.add(subtitleFile);
            }
        }
        // Names are taken in list order, so an item's position in the dialog is also its index in
        // arrayList; an empty filtered list yields a zero-length array.
        String[] strArr = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            strArr[i] = ((SubtitleFile) arrayList.get(i)).getName();
        }
        androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(this.player, R.style.MyAlertDialogTheme);
        builder.l(R.string.select_subs);
        builder.a.m = true;
        // The listener gets the filtered list itself, not the names, and uses the clicked position
        // to index it.
        builder.c(strArr, new DialogChoiceListener(0, this, arrayList));
        builder.m();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
