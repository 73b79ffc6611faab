package servers;

/**
 * One playable source in a source picker: the name the picker shows and the video link it plays.
 * The picker lists these by name (toString); the listeners read url of the picked row.
 */
public class EpisodeServerItem {
    public final String name;
    public final String url;

    public EpisodeServerItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name;
    }
}
