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
    /** The User-Agent header the file is asked for with; the connection's own when null. */
    public String userAgent;
    /** The connections the user asked to fetch the file with. */
    @androidx.room.ColumnInfo(defaultValue = "1")
    public int numPieces = 1;
    /** The file's size as the server gave it (-1 while unknown), and the bytes written so far. */
    @androidx.room.ColumnInfo(defaultValue = "-1")
    public long totalBytes = -1;
    @androidx.room.ColumnInfo(defaultValue = "0")
    public long downloadedBytes;
    /** Further information about the download kept as text; empty or null when there is none. */
    public String extra;

    public DownloadInfo(@NonNull UUID id, int statusCode) {
        this.id = id;
        this.statusCode = statusCode;
    }
}
