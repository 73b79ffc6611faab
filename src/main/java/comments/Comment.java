package comments;

/** A user's comment on an anime, an entry of the answer's "comments" list (see app.model.ContentResponse). */
public final class Comment {
}
