package entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * The download engine's record of one download, one row per id in the "download_info" table of
 * the download manager's database. statusCode follows HTTP's codes as the engine reads them: 200
 * is finished, 194 and 195 are waiting.
 */
@Entity(tableName = "download_info")
public class DownloadInfo {

    @PrimaryKey
    @NonNull
    public UUID id;
    public int statusCode;
    /** Where the engine fetches the file from. */
    public String url;
    /** The folder the file is written to. */
    public String dirPath;
    /** The file's name in dirPath. */
    public String fileName;
    /** The name the download is shown under. */
    public String name;
    /** Further information about the download kept as text; empty or null when there is none. */
    public String extra;

    public DownloadInfo(@NonNull UUID id, int statusCode) {
        this.id = id;
        this.statusCode = statusCode;
    }
}
