package loaders;

import android.content.Context;

import app.resolver.LinkResolver;

/**
 * Resolves a hosted video link (one whose video has supportedHosts 1) into its playable links
 * before it is played, cast or downloaded from a search row. The work is the app's own link
 * resolver's; this loader keeps the resolver key and address that the settings name, which every
 * loader shares, and reports to its listener, which must be set before load.
 */
public final class CastLinkLoader {
    /** The resolver key of the settings; an empty one in the settings leaves the last key. */
    public static String resolverKey;
    /** The address of the resolver, from the app settings. */
    public static String resolverUrl;

    public final Context context;
    public LinkResolver.LinkResolverListener listener;

    public CastLinkLoader(Context context) {
        this.context = context;
    }

    /** Resolves url; the links (or the failure) reach the listener. */
    public void load(String url) {
        final LinkResolver resolver = new LinkResolver(context);
        resolver.callback = listener;
        resolver.resolve(url);
    }
}
