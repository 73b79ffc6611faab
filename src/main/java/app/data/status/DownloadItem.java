package app.data.status;

/** The API's answer to a favourite-status request: status 1 when the item is among the user's favourites, else 0. */
public final class DownloadItem {
    private int status;

    public int getStatus() {
        return status;
    }
}
