/*
 * Turns a page into at most one link. It finds a packed eval script, unpacks it with EvalUnpacker
 * and reads the first file:"..." value from the result. A network error, no unpackable script and
 * no file entry all end in onError. Success reports one Normal-quality link with the flag false.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EvalSourceCallback implements network.NetworkCallback{

    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public EvalSourceCallback(app.resolver.LinkResolver.LinkResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String response) {
        // Flag 8 is Pattern.MULTILINE. The match must start with >eval, and group 0 keeps that
        // leading > plus the rest of the line. With no match EvalUnpacker gets null, and the
        // canUnpack check below decides whether to go on.
        Matcher matcher = Pattern.compile(">eval(.*)", 8).matcher(response);
        unpacker.EvalUnpacker uke = new unpacker.EvalUnpacker(matcher.find() ? matcher.group(0) : null);
        if (uke.canUnpack()) {
            String unpacked = uke.unpack();
            ArrayList<app.links.StreamLink> linkList = new ArrayList<>();
            // The lazy group stops at the first closing quote, so only the first file entry is
            // used.
            Matcher matcher2 = Pattern.compile("file:\"(.*?)\"").matcher(unpacked);
            if (matcher2.find()) {
                app.links.StreamLink link = new app.links.StreamLink();
                link.quality = "Normal";
                link.url = matcher2.group(1);
                linkList.add(link);
            }
            if (linkList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLinksResolved(linkList, false);
            }
        } else {
            this.listener.onError();
        }
    }
}
