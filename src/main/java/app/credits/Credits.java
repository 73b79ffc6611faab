/*
 * Gson target for a credits response: cast and crew lists of CastMember plus three social account
 * ids. The crew list and the id have no getter here.
 */
package app.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Credits {

    @Expose
    @SerializedName("instagram_id")
    private String instagramId;
    /**
     * Stays null, not empty, when the JSON has no cast key, so callers of getCast must handle
     * null.
     */
    @SerializedName("cast")
    private List<CastMember> cast;
    @SerializedName("crew")
    private List<CastMember> crew;
    @SerializedName("id")
    private Integer creditsId;
    @Expose
    @SerializedName("twitter_id")
    private String twitterId;
    @Expose
    @SerializedName("facebook_id")
    private String facebookId;

    public List<CastMember> getCast() {
        return cast;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }

}
