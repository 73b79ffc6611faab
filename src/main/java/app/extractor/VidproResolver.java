package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.links.StreamLink;

/**
 * Reads a vidpro player page: the player's sources list gives each file with its label as the
 * quality. One source plays at once; several go to the listener as a choice; none is an error.
 */
public final class VidproResolver extends HostResolver {

    public VidproResolver(app.resolver.LinkResolver.LinkResolverListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String page) {
        ArrayList<StreamLink> links = new ArrayList<>();
        Matcher source = Pattern.compile("\\{\\s*file\\s*:\\s*\"([^\"]+)\"(?:\\s*,\\s*label\\s*:\\s*\"([^\"]*)\")?").matcher(page);
        while (source.find()) {
            androidx.appcompat.app.l0_2.O(source.group(1), source.group(2) == null ? "Normal" : source.group(2), links);
        }
        deliver(androidx.appcompat.app.l0_2.U(links), links.size() > 1);
    }
}
