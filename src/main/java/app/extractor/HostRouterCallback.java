/*
 * Picks how to pull a stream link from a player page by testing the stored host for known
 * substrings in a fixed order; the first substring found wins. The first branch and the fallback
 * look for a quoted m3u8 file value, three branches use Mp4Finder, and one scans for any run
 * ending in m3u8. Each branch reports one Normal-quality link with the flag false, or onError when
 * nothing is found.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HostRouterCallback implements network.NetworkCallback {
    /**
     * Tested with contains in onResponse. If it holds more than one of the substrings, the order
     * of the checks decides the branch.
     */
    public final String host;
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public HostRouterCallback(String host, app.resolver.LinkResolver.LinkResolverListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String data) {

        if (this.host.contains("vidspeed")) {
            ArrayList<app.links.StreamLink> arrayList = new ArrayList<>();
            // Group 1 captures the quoted text after file:, allowing backslash-escaped characters,
            // and must end in any character followed by m3u8 just before the closing quote.
            // Example: file: "x\/y.m3u8" gives x\/y.m3u8 with the escape kept.
            Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(data);
            String url = matcher.find() ? matcher.group(1) : null;
            app.links.StreamLink streamLink = new app.links.StreamLink();
            streamLink.quality = "Normal";
            streamLink.url = url;
            // The link object is built even on a miss but added only when a URL was found, so an
            // empty list means no match.
            if (url != null) arrayList.add(streamLink);
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLinksResolved(arrayList, false);
            }
        }else if (this.host.contains("vadbom")){
            ArrayList<app.links.StreamLink> arrayList = new ArrayList<>();
            String url = Mp4Finder.findMp4(data);
            app.links.StreamLink streamLink = new app.links.StreamLink();
            streamLink.quality = "Normal";
            streamLink.url = url;
            if (url != null) arrayList.add(streamLink);
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLinksResolved(arrayList, false);
            }
        } else if (this.host.contains("anafast")) {
            ArrayList<app.links.StreamLink> arrayList = new ArrayList<>();
            Matcher matcher = Pattern.compile("(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8", Pattern.MULTILINE).matcher(data);
            String url = matcher.find() ? matcher.group(0) : null;
            app.links.StreamLink streamLink = new app.links.StreamLink();
            streamLink.quality = "Normal";
            streamLink.url = url;
            if (url != null) arrayList.add(streamLink);
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLinksResolved(arrayList, false);
            }
        } else if (this.host.contains("vidoba")) {
            ArrayList<app.links.StreamLink> arrayList = new ArrayList<>();
            String url = Mp4Finder.findMp4(data);
            app.links.StreamLink streamLink = new app.links.StreamLink();
            streamLink.quality = "Normal";
            streamLink.url = url;
            if (url != null) arrayList.add(streamLink);
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLinksResolved(arrayList, false);
            }
        } else if (this.host.contains("anavidz")) {
            ArrayList<app.links.StreamLink> arrayList = new ArrayList<>();
            String url = Mp4Finder.findMp4(data);
            app.links.StreamLink streamLink = new app.links.StreamLink();
            streamLink.quality = "Normal";
            streamLink.url = url;
            if (url != null) arrayList.add(streamLink);
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLinksResolved(arrayList, false);
            }
        } else {
            // A host matching none of the substrings gets the same quoted m3u8 lookup as the first
            // branch.
            ArrayList<app.links.StreamLink> arrayList = new ArrayList<>();
            Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(data);
            String url = matcher.find() ? matcher.group(1) : null;
            app.links.StreamLink streamLink = new app.links.StreamLink();
            streamLink.quality = "Normal";
            streamLink.url = url;
            if (url != null) arrayList.add(streamLink);
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLinksResolved(arrayList, false);
            }
        }
    }
}
