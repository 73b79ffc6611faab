package source;

/**
 * One item of a video source as the source hands it out: its title and its address. The source
 * lists wrap each item (wrapper.SourceItemWrapper) before they show it.
 */
public class SourceItem {
    public final String title;
    public final String url;

    public SourceItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
