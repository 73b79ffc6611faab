package app.data.reviews;

/** The API's answer to a rating; the rating screens only check that it came, then reload the media for its new vote average. */
public final class ReviewResponse {
}
