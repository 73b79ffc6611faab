package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.links.StreamLink;

/**
 * Reads an akwam watch page: each video source tag gives a link and its size, shown as the
 * quality ("720p"). Several qualities go to the listener as a choice; none is an error.
 */
public final class AkwamResolver extends HostResolver {

    public AkwamResolver(app.resolver.LinkResolver.LinkResolverListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String page) {
        ArrayList<StreamLink> links = new ArrayList<>();
        Matcher source = Pattern.compile("<source\\s+src=\"([^\"]+)\"[^>]*?size=\"(\\d+)\"").matcher(page);
        while (source.find()) {
            androidx.appcompat.app.l0_2.O(source.group(1), source.group(2) + "p", links);
        }
        deliver(links, true);
    }
}
