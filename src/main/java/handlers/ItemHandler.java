package handlers;

import genres.GenreItem;

/**
 * What a tap on a genre of the genres grid does (the grid's adapter hands the genre on).
 */
public interface ItemHandler {
    void onItemClick(GenreItem genre);
}
