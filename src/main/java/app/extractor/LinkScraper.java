/*
 * Scrapes download anchors from an HTML page and returns each as a StreamLink with a resolved URL
 * and a quality label. parseLinks hands every accepted href to RedirectTask, which calls
 * resolveRedirect in the background, and blocks on get() for the answer, so links are resolved one
 * at a time in page order.
 */
package app.extractor;

public final class LinkScraper {

    public static java.util.ArrayList<app.links.StreamLink> parseLinks(String html)
            throws InterruptedException, java.util.concurrent.ExecutionException {
        java.util.ArrayList<app.links.StreamLink> links = new java.util.ArrayList<>();
        // Parallel arrays indexed by count, starting at 6 slots and doubled together (6, 12,
        // 24...) whenever they fill up.
        String[] urlArray = new String[6];
        String[] qualityArray = new String[6];
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<a class=\"hoverable activable\" target=\"_blank\" href=\"([^\"]+)\"").matcher(html);
        int count = 0;
        while (m.find()) {
            String link = m.group(1);
            if (link != null && link.contains("") && !link.contains("rar")) {
                if (count == urlArray.length) {
                    urlArray = java.util.Arrays.copyOf(urlArray, count * 2);
                    qualityArray = java.util.Arrays.copyOf(qualityArray, count * 2);
                }
                // If resolution throws an IOException, RedirectTask returns the href unchanged.
                urlArray[count] = new RedirectTask().execute(link).get();
                // The label comes from the href, not the resolved URL, and the first match wins:
                // an href with both "1080" and "360" gets "1080p", and one with none of the
                // numbers gets "720p".
                if (link.contains("1080")) {
                    qualityArray[count] = "1080p";
                } else if (link.contains("720")) {
                    qualityArray[count] = "720p";
                } else if (link.contains("480")) {
                    qualityArray[count] = "480p";
                } else if (link.contains("360")) {
                    qualityArray[count] = "360p";
                } else if (link.contains("240")) {
                    qualityArray[count] = "240p";
                } else {
                    qualityArray[count] = "720p";
                }
                count++;
            }
        }
        // Only the first count slots hold data.
        for (int i = 0; i < count; i++) {
            app.links.StreamLink sl = new app.links.StreamLink();
            sl.quality = qualityArray[i];
            sl.url = urlArray[i];
            links.add(sl);
        }
        return links;
    }

    // Follows a single redirect hop by hand and returns the target, or the given url when there is none.
    public static java.lang.String resolveRedirect(String url)
            throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            // With redirects off, a 3xx response is returned as-is so its Location header can be
            // read here.
            connection.setInstanceFollowRedirects(false);
            connection.connect();
            int status = connection.getResponseCode();
            if (status >= 300 && status < 400) {
                String location = connection.getHeaderField("Location");
                if (location != null) {
                    if (!location.startsWith("http")) {
                        java.net.URL baseUrl = new java.net.URL(url);
                        location = new java.net.URL(baseUrl, location).toExternalForm();
                    }
                    return location;
                } else {
                    return url;
                }
            }
            return url;
        } finally {
            // Also runs when connect or getResponseCode throws.
            connection.disconnect();
        }
    }

    public static final class RedirectTask extends android.os.AsyncTask<java.lang.String, Void, java.lang.String> {
        @Override
        public final java.lang.String doInBackground(java.lang.String... params) {
            String url = params[0];
            try {
                return resolveRedirect(url);
            } catch (java.io.IOException e) {
                e.printStackTrace();
                return url;
            }
        }
    }
}
