package app.data.user;

/**
 * The logged-in user's account, as the API server's profile call answers it. {@code status} is the
 * subscription: 0 unpaid (every new user), 1 paid. {@code verifiedAt} is null until the e-mail is
 * verified; {@code photoUrl} is empty unless the user picked a profile picture.
 */
public class CodeRequest {

    private Integer id;
    private String name;
    private String email;
    private Integer status;
    private String paymentMethod;
    private String photoUrl;
    private String imageUrl;
    private String verifiedAt;
    private String accessToken;
    private java.util.List<media.MediaItem2> favourites;

    public Integer getId() { return id; }
    public String getName() { return name; }
    public String getEmail() { return email; }
    public Integer getStatus() { return status; }
    public String getPaymentMethod() { return paymentMethod; }
    public String getPhotoUrl() { return photoUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getVerifiedAt() { return verifiedAt; }

    /** The user's id, under the name the player reads it by when it keeps history. */
    public Integer getUserId() { return id; }
    /** The user's plan level as the access checks compare it: 1 paid, 0 not (also with no status kept). */
    public int getSubscriptionLevel() { return status == null ? 0 : status; }

    /** The token the account was answered with; null when the answer carried none (a guest, a profile read). */
    public String getAccessToken() { return accessToken; }

    /** The account's favourites as the server keeps them; null when the answer carried none. */
    public java.util.List<media.MediaItem2> getFavourites() { return favourites; }
}
