package vast;

/**
 * What the player's VAST ad step asks of its ad source: init before the ad, the VAST document to
 * play ({@code null} when there is none), and the ad's end or error.
 */
public interface VastCallback {

    String getVastXml();

    void init();

    void notifyAdError(int code, String message);

    void notifyVideoEnd();
}
