package app.util;

/**
 * Process-wide values of the stream that is about to play: the request headers, user agent and
 * referer of the picked link, the resolver's address and the last server picked. The lists and
 * dialogs write them just before they start a player; the player and the external-player intents
 * read them back. A value stays until the next pick overwrites it.
 */
public final class AppSettings {

    /** The API's address; the ad web view loads {@code BASE_URL + "webview"}. */
    public static final String BASE_URL = api.ApiHolder.baseUrl();

    /** Header and user agent of the picked video source (series, anime and cast rows). */
    public static String header;
    public static String userAgent;
    /** Referer of the picked link of the player's movie list. */
    public static String referer;
    /** Headers handed to an external player under the extra "headers". */
    public static String headers;
    /** Header and user agent of the picked movie source (stream choice dialog). */
    public static String playerHeader;
    public static String playerUserAgent;
    /** Title and user agent of the first link of a season's episode. */
    public static String streamTitle;
    public static String streamUserAgent;
    /** Address of the link resolver that the cast loader uses. */
    public static String resolverUrl;
    /** Server of the last resolved link. */
    public static String serverUrl;
    public static String serverName;
    /** Name and host of the last source picked in a source list. */
    public static String lastSourceName;
    public static String lastSourceUrl;

    private AppSettings() {
    }

    /**
     * Cue point address that SettingsProvider returns when none is stored under "cuepointUrl":
     * empty, as the app sets no ad cue points of its own.
     */
    public static final String DEFAULT_CUEPOINT_URL = "";
}
