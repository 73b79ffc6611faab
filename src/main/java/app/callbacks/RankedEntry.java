/*
 * Copies a bookmark's url, name and dateAdded into a comparable entry, so a sorted list runs from
 * newest to oldest.
 */
package app.callbacks;

import bookmarks.Bookmark;

public final class RankedEntry extends Bookmark implements Comparable {

    public RankedEntry(Bookmark entry) {
        super(entry.url, entry.name, entry.dateAdded);
    }

    // sorts by dateAdded, newest first
    @Override
    public final int compareTo(Object another) {
        RankedEntry other = (RankedEntry) another;
        long own = dateAdded;
        // Operands are swapped: own 100 against other 200 gives a positive result, so the other
        // entry sorts first.
        return Long.compare(other.dateAdded, own);
    }
}
