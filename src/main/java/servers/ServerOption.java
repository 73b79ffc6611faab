package servers;

/**
 * One entry of a server choice list: the server's name, shown to the user, and the link it
 * plays.
 */
public class ServerOption {

    public final String server;
    public final String url;

    public ServerOption(String server, String url) {
        this.server = server;
        this.url = url;
    }
}
