package comments;

/** A user's comment on an anime, a serie or a movie, an entry of the answer's "comments" list (see app.model.ContentResponse). */
public final class Comment {

    /** The text of the comment, as the comments dialog lists it. */
    public String comment;
}
