package media;

/**
 * The head of a serie's details page that the screen keeps while its seasons load: the serie's
 * id, the id its episodes are filed under (the same one for a serie opened from the lists), its
 * backdrop and title.
 */
public final class DetailsHeader {
    public final String id;
    public final String serieId;
    public final String backdrop;
    public final String title;

    public DetailsHeader(String id, String serieId, String backdrop, String title) {
        this.id = id;
        this.serieId = serieId;
        this.backdrop = backdrop;
        this.title = title;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
