package listeners;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.links.StreamLink;
import app.resolver.LinkResolver;
import network.RequestCallbacks;

/**
 * Answer of a link-resolver request. Kind 1 (the only one sent) reads a Dailymotion video's
 * metadata: every quality it lists ("auto", "1080", ...) with its urls goes into links, and the
 * listener gets them as a choice; metadata without qualities is an error.
 */
public final class ResultListener implements RequestCallbacks.Listener<String> {
    public final int kind;
    public final ArrayList<StreamLink> links;
    public final LinkResolver.LinkResolverListener callback;

    public ResultListener(int kind, ArrayList<StreamLink> links, LinkResolver.LinkResolverListener callback) {
        this.kind = kind;
        this.links = links;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject qualities = new JSONObject(response).getJSONObject("qualities");
            for (Iterator<String> names = qualities.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray sources = qualities.getJSONArray(name);
                for (int i = 0; i < sources.length(); i++) {
                    androidx.appcompat.app.l0_2.O(sources.getJSONObject(i).getString("url"), name, links);
                }
            }
        } catch (JSONException e) {
            links.clear();
        }
        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksResolved(links, true);
        }
    }
}
