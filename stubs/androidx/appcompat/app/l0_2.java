package androidx.appcompat.app;

import java.util.ArrayList;
import java.util.Comparator;

import app.links.StreamLink;

/**
 * Stand-in for an R8 outline class (code sequences the shrinker pulled out of the link
 * resolvers): builds a resolved link and orders a resolver's result. Only the outlines that this
 * build calls are here.
 */
public final class l0_2 {

    private l0_2() {
    }

    /** Adds a link with this url and quality label to list. */
    public static void O(String url, String quality, ArrayList<StreamLink> list) {
        StreamLink link = new StreamLink();
        link.url = url;
        link.quality = quality;
        list.add(link);
    }

    /**
     * Orders the links by quality label; the resolvers prefix the automatic stream's label
     * ("1Auto") so that it sorts among the numbered ones. The list is sorted in place and
     * returned.
     */
    public static ArrayList<StreamLink> U(ArrayList<StreamLink> list) {
        list.sort(Comparator.comparing(link -> link.quality == null ? "" : link.quality));
        return list;
    }
}
