package resumeobservers;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import downloads.DownloadProgress;

/**
 * Seeks the player to the resume position kept on the device (resume-offline setting) for the
 * item starting, with the rules of the server lookups: no record starts at 0, and a record at
 * exactly the player's duration (watched to the end) starts at 0 too. The kind is the shrunk
 * observer's case; the movie, series and anime lookups all do the same. Like those lookups it
 * answers once: the record's later changes (the item left is saved as the next one starts) are
 * not for the item that plays then.
 */
public final class ResumeObserver implements Observer<DownloadProgress> {
    public final EasyPlexMainPlayer player;
    public final int kind;
    private boolean answered;

    public ResumeObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onChanged(DownloadProgress record) {
        if (player.player == null || answered) {
            return;
        }
        answered = true;
        if (record == null || record.getPosition() == null || record.getPosition().intValue() == player.player.getDuration()) {
            player.player.j(0L);
        } else {
            player.player.j(record.getPosition().intValue());
        }
    }
}
