package data;

/**
 * A live channel as the local watchlist keeps it when favourites are not kept online: the
 * channel's id, name and poster. The channel screen holds the entry of the channel it shows.
 */
public final class WatchlistEntry {
    public final int id;
    public final String title;
    public final String poster;

    public WatchlistEntry(int id, String title, String poster) {
        this.id = id;
        this.title = title;
        this.poster = poster;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
