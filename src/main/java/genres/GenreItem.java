package genres;

import com.google.gson.annotations.SerializedName;

/** A genre or network as the API sends it in lists and filters: id, name and logo. */
public final class GenreItem {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_path")
    private String logoPath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return logoPath;
    }
}
