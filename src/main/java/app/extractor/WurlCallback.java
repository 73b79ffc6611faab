/*
 * Resolves a page to one link by unpacking the first eval script in it and reading the quoted wurl
 * value from the result. The value is prefixed with https: to form the link, reported as Normal
 * quality with the flag false. A network error, no unpackable script, or an empty or missing wurl
 * all report onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WurlCallback implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public WurlCallback(app.resolver.LinkResolver.LinkResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String data) {
        ArrayList<app.links.StreamLink> linkList = null;
        // Unlike EvalSourceCallback, no leading > is needed, so eval anywhere in a line matches;
        // group 0 keeps the rest of that line from eval on.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(data);
        unpacker.EvalUnpacker evalUnpacker = new unpacker.EvalUnpacker(matcher.find() ? matcher.group(0) : null);
        if (evalUnpacker.canUnpack()) {
            // The = is optional, so both wurl="x"; and wurl"x"; match; the value must be followed
            // by a quote and a semicolon.
            Matcher matcher2 = Pattern.compile("wurl=?\"(.*?)\";", 8).matcher(evalUnpacker.unpack());
            String url = matcher2.find() ? matcher2.group(1) : null;
            if (url != null && url.length() > 0) {
                app.links.StreamLink streamLink = new app.links.StreamLink();
                streamLink.url = "https:" + url;
                streamLink.quality = "Normal";
                linkList = new ArrayList<>();
                linkList.add(streamLink);
            }
        }
        if (linkList != null) {
            this.listener.onLinksResolved(linkList, false);
        } else {
            this.listener.onError();
        }

    }
}
