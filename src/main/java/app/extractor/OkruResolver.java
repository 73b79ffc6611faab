package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.links.StreamLink;

/**
 * Reads an ok.ru embed page: its player options (the data-options attribute, HTML-escaped JSON)
 * carry the video metadata, whose videos list holds one url per quality name. Several qualities
 * go to the listener as a choice; a page without them is an error.
 */
public final class OkruResolver extends HostResolver {

    public OkruResolver(app.resolver.LinkResolver.LinkResolverListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String page) {
        ArrayList<StreamLink> links = new ArrayList<>();
        Matcher options = Pattern.compile("data-options=\"([^\"]*)\"").matcher(page);
        try {
            if (options.find()) {
                String json = options.group(1).replace("&quot;", "\"").replace("&amp;", "&");
                String metadata = new JSONObject(json).getJSONObject("flashvars").getString("metadata");
                JSONArray videos = new JSONObject(metadata).getJSONArray("videos");
                for (int i = 0; i < videos.length(); i++) {
                    StreamLink link = new StreamLink();
                    link.quality = videos.getJSONObject(i).getString("name");
                    link.url = videos.getJSONObject(i).getString("url");
                    links.add(link);
                }
            }
        } catch (org.json.JSONException e) {
            links.clear();
        }
        deliver(links, true);
    }
}
