package app.useragent;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user agent string that the download manager can send with its requests. The presets
 * (app.util.AppUtilsKt.getUserAgents()) live only in memory; the ones the user adds in the
 * add-download dialog are rows of the download manager's database (AppDatabase.userAgentDao()).
 */
@Entity
public class UserAgent {

    /** Row id; 0 until Room gives one on insert, so presets stay at 0. */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String userAgent;

    public UserAgent(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }

    /** The spinner of the add-download dialog shows the string itself. */
    @NonNull
    @Override
    public String toString() {
        return userAgent;
    }
}
