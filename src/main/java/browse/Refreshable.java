package browse;

/**
 * A favourites list that can load its items again, e.g. after an item was taken out of the
 * favourites from its row.
 */
public interface Refreshable {
    void refreshData();
}
