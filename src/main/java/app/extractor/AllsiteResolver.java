package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.links.StreamLink;

/**
 * For hosts without a resolver of their own: takes the first m3u8 or mp4 file that the page's
 * player names, or else the first video source tag. A relative file is taken against the page's
 * url. Nothing found is an error.
 */
public final class AllsiteResolver extends HostResolver {
    public final String url;

    public AllsiteResolver(String url, app.resolver.LinkResolver.LinkResolverListener listener) {
        super(listener);
        this.url = url;
    }

    @Override
    public void onResponse(String page) {
        Matcher file = Pattern.compile("file\\s*:\\s*\"([^\"]+\\.(?:m3u8|mp4)[^\"]*)\"").matcher(page);
        Matcher source = Pattern.compile("<source\\s+[^>]*src=\"([^\"]+)\"").matcher(page);
        String found = file.find() ? file.group(1) : source.find() ? source.group(1) : null;
        ArrayList<StreamLink> links = new ArrayList<>();
        if (found != null) {
            androidx.appcompat.app.l0_2.O(java.net.URI.create(url).resolve(found).toString(), "Normal", links);
        }
        deliver(links, false);
    }
}
