/*
 * Parses the response as a JSON object whose data array lists sources, each with file and label
 * strings. Each pair is handed to l0_2.O along with the shared list. The list then goes through
 * l0_2.U and is reported with the flag true; a network error, a parse error or a missing data key
 * all report onError.
 */
package app.extractor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSourceCallback implements network.NetworkCallback {
    public final app.resolver.LinkResolver.LinkResolverListener listener;

    public JsonSourceCallback(app.resolver.LinkResolver.LinkResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String data) {
        ArrayList<app.links.StreamLink> sources = new ArrayList<>();
        try {
            JSONObject sourcesObject = new JSONObject(data);
            // A response without a data key counts as failure. An empty data array still reaches
            // onLinksResolved with whatever l0_2.U returns for an empty list.
            if (sourcesObject.has("data")) {
                JSONArray data2 = sourcesObject.getJSONArray("data");
                for (int i = 0; i < data2.length(); i++) {
                    JSONObject sourceObject = data2.getJSONObject(i);
                    androidx.appcompat.app.l0_2.O(sourceObject.getString("file"), sourceObject.getString("label"), sources);
                }
            } else {
                sources = null;
            }
        } catch (JSONException e) {
            // getString throws when an entry lacks file or label, so one bad entry discards
            // everything gathered so far and leads to onError.
            e.printStackTrace();
            sources = null;
        }
        if (sources != null) {
            this.listener.onLinksResolved(androidx.appcompat.app.l0_2.U(sources), true);
        } else {
            this.listener.onError();
        }
    }
}
