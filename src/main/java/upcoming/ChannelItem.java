package upcoming;

/** An entry of the home answer's "upcoming" list (see app.model.ContentResponse). */
public final class ChannelItem {
}
