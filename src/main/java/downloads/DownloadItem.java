package downloads;

import com.google.gson.annotations.SerializedName;

/**
 * The status answer of the API: for a favourite check, 1 when the media is in the user's list;
 * for the watchlist add and remove calls, their outcome. Callers read the one field as
 * getStatus or getFavoriteFlag. The watch-history record is media.DownloadItem.
 */
public final class DownloadItem {

    @SerializedName("status")
    private Integer status;

    public DownloadItem() {
    }

    /** A status known without asking, as a featured row's "my list" button sets it at once. */
    public DownloadItem(int status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public int getFavoriteFlag() {
        return status;
    }
}
