package app.links;

/**
 * A playable link that a link resolver found on a host page: its quality label (shown in the
 * quality chooser), its direct url and an optional name. It is built by the resolvers, not read
 * from the API; the API's video entry is streams.StreamLink.
 */
public final class StreamLink {

    public String quality;
    public String url;
    public String name;
}
