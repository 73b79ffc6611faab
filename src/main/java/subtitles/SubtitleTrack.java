package subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle of a media or episode as the API sends it: id, language and file link. Callers
 * read the language as getName, getLabel or getLanguage and the link as getUrl or getLink; each pair returns
 * the one field. The player's genre spinners read the genres list as this type too: a genre's
 * "name" is its language field.
 */
public final class SubtitleTrack {

    @SerializedName("id")
    private Integer id;
    @SerializedName(value = "lang", alternate = "name")
    private String lang;
    @SerializedName("link")
    private String link;
    /** 1 when the link is a zip archive holding the subtitle file. */
    @SerializedName("zip")
    private int zip;
    /** The format of a zipped file ("srt", "vtt" or "ass"), which names the file it is unpacked to. */
    @SerializedName("type")
    private String type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return lang;
    }

    public String getLanguage() {
        return lang;
    }

    public String getLabel() {
        return lang;
    }

    public String getUrl() {
        return link;
    }

    public String getLink() {
        return link;
    }

    public int getZip() {
        return zip;
    }

    public String getType() {
        return type;
    }
}
