package bookmarks;

/**
 * One row of the download manager's bookmark lists as the list filters see it: the bookmark and
 * the details of where it points. The filter of app.callbacks.MultiCallback keeps only entries
 * whose details name a path.
 */
public class BookmarkEntry {

    public final Bookmark bookmark;
    public final Details details;

    public BookmarkEntry(Bookmark bookmark, Details details) {
        this.bookmark = bookmark;
        this.details = details;
    }

    /** Where a bookmark points: the path part of its URL. */
    public static class Details {
        public final String path;

        public Details(String path) {
            this.path = path;
        }
    }
}
