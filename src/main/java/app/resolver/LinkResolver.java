/*
 * Turns a video-host url into playable sources. The host patterns are static and shared by every
 * instance, and each constructor call starts a fetch of a JSON file of patterns. resolve runs at
 * once when a fetch has filled them; otherwise it queues in waitingForPatterns until a fetch
 * answers. resolveNow then tests the url against the patterns in a fixed order and shapes the
 * request the matched host needs. It hands that request to a host-specific callback, which reports
 * through the LinkResolverListener in callback.
 */
package app.resolver;

import android.content.Context;
import android.util.Base64;

import com.androidnetworking.error.ANError;

import app.extractor.AkwamResolver;
import app.extractor.AllsiteResolver;
import app.extractor.DispatchCallback;
import app.extractor.DownloadLinkCallback;
import app.extractor.EvalSourceCallback;
import app.extractor.HostRouterCallback;
import app.extractor.HrefSourceCallback;
import app.extractor.JsonSourceCallback;
import app.extractor.ListListener;
import app.extractor.M3u8Callback;
import app.extractor.OkruResolver;
import app.extractor.SourcesListener;
import app.extractor.VidproResolver;
import app.extractor.WebViewLoader;
import app.extractor.WurlCallback;

import listeners.ResultListener;

import app.links.StreamLink;

import ic.c_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class LinkResolver {

    /**
     * Set this before calling resolve. resolveNow passes the current value to the host callbacks,
     * and a queued resolve reads it only when it runs.
     */
    public LinkResolverListener callback;
    public final Context context;

    /**
     * Each of these holds a regular expression, not a plain host name, because matches compiles
     * it. A '.' in a loaded value matches any character.
     */
    public static String akwamDomain;
    public static String faselhdDomain;
    public static String allsiteDomain;
    public static String anyembedDomain;
    public static String vidproDomain;
    public static String liivideoDomain;
    public static String okruDomain;
    public static String wecimaDomain;
    public static String dailymotionDomain;
    public static String fembedDomain;
    public static String upboomDomain;
    public static String uqloadDomain;
    public static String mixdropDomain;
    public static String mediafireDomain;
    public static String hdupDomain;
    /**
     * Whether host patterns have come yet. Until then every pattern is empty, and an empty
     * pattern matches any url, so a resolve waits in waitingForPatterns for the first answer.
     */
    public static boolean patternsLoaded;
    /**
     * The queue is static, so resolves from every instance wait here, and whichever fetch answers
     * first runs them all.
     */
    public static final List<Runnable> waitingForPatterns = new ArrayList<>();

    static {
        new String(Base64.decode("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=".getBytes(StandardCharsets.UTF_8), 0));
        // Every pattern starts as the empty string, so before a fetch succeeds the first branch of
        // resolveNow would take every url.
        akwamDomain = "";
        faselhdDomain = "";
        allsiteDomain = "";
        anyembedDomain = "";
        vidproDomain = "";
        liivideoDomain = "";
        okruDomain = "";
        wecimaDomain = "";
        dailymotionDomain = "";
        fembedDomain = "";
        upboomDomain = "";
        uqloadDomain = "";
        mixdropDomain = "";
        mediafireDomain = "";
        hdupDomain = "";
    }

    public LinkResolver(Context context) {
        // Each new instance fetches the patterns again, even when they were already loaded. A
        // later answer overwrites the static patterns for all instances.
        loadNamespaces();
        this.context = context;
        hc.a_2.a(context);
    }

    public static boolean matches(String regex, String input) {
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * Fetches the host patterns that decide which resolver handles a url.
     */
    public static void loadNamespaces() {
        c_2.b_2 request = new c_2.b_2<>("https://namespaces.example/main/namespaces.json");
        (new c_2<>(request)).b(new lc.a_2() {
            @Override
            public void a(ANError aError) {
                // A failed fetch still drains the queue. With patternsLoaded false, each waiting
                // resolve then reports onError, unless an earlier fetch already loaded the
                // patterns.
                runWaiting();
            }

            @Override
            public void onResponse(String response) {

                try {
                    JSONObject parsed = new JSONObject(response);

                    // Every key read here must be present, "main" included, or getString throws a
                    // JSONException. The catch then leaves patternsLoaded false, while the
                    // patterns read before the missing key keep their new values.
                    LinkResolver.akwamDomain = parsed.getString("akwam");
                    LinkResolver.okruDomain = parsed.getString("okru");
                    LinkResolver.wecimaDomain = parsed.getString("wecima");
                    LinkResolver.faselhdDomain = parsed.getString("faselhd");
                    LinkResolver.anyembedDomain = parsed.getString("anyembed");
                    LinkResolver.upboomDomain = parsed.getString("upboom");
                    LinkResolver.uqloadDomain = parsed.getString("uqload");
                    LinkResolver.fembedDomain = parsed.getString("fembed");
                    LinkResolver.dailymotionDomain = parsed.getString("dailymotion");
                    LinkResolver.allsiteDomain = parsed.getString("allsite");
                    LinkResolver.vidproDomain = parsed.getString("vidpro");
                    LinkResolver.liivideoDomain = parsed.getString("liivideo");
                    LinkResolver.mediafireDomain = parsed.getString("mediafire");
                    LinkResolver.mixdropDomain = parsed.getString("mixdrop");
                    LinkResolver.hdupDomain = parsed.getString("hdup");
                    parsed.getString("main");
                    parsed.getString("main");
                    patternsLoaded = true;

                } catch (Throwable throwable) {
                }
                // This runs after both a good and a failed parse, so no queued resolve is left
                // waiting.
                runWaiting();
            }
        });
    }

    /** Runs the resolves that waited for the host patterns, with the patterns there are now. */
    private static void runWaiting() {
        // The queue is copied and cleared before any entry runs. Entries added while these run are
        // kept for the next answer rather than lost to the clear.
        List<Runnable> waiting = new ArrayList<>(waitingForPatterns);
        waitingForPatterns.clear();
        for (Runnable resolve : waiting) {
            resolve.run();
        }
    }


    /**
     * Resolves url once the host patterns are there: at once when they came, else when the
     * fetch that this resolver started answers (see patternsLoaded); a fetch that brings no
     * patterns reports the waiting resolve as an error, as an empty pattern matches any url.
     */
    public void resolve(String url) {
        if (patternsLoaded) {
            resolveNow(url);
        } else {
            waitingForPatterns.add(() -> {
                if (patternsLoaded) {
                    resolveNow(url);
                } else {
                    callback.onError();
                }
            });
        }
    }

    /**
     * Resolves a url with the resolver whose host pattern matches it.
     *
     * @param url A video url
     */
    private void resolveNow(String url) {
        // Branches are tried top to bottom and the first match wins, so when two patterns match
        // one url, the earlier host takes it. A url that matches no pattern gets neither
        // onLinksResolved nor onError from this method.
        if (LinkResolver.matches(anyembedDomain, url)) {
            c_2.b_2 builder = androidx.fragment.app.a_2.e(bv.a_2.a, url, new Object[0], url);
            builder.f = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            (new c_2<>(builder)).b(new M3u8Callback(callback));
        } else if (LinkResolver.matches(akwamDomain, url)) {
            c_2.b_2 builder = new c_2.b_2<>(url);
            (new c_2<>(builder)).b(new AkwamResolver(callback));
        } else if (LinkResolver.matches(LinkResolver.faselhdDomain, url)) {
            ArrayList<StreamLink> sources = new ArrayList<>();
            c_2.b_2 builder = new c_2.b_2<>(url);
            (new c_2<>(builder)).b(new WebViewLoader(context, sources, this.callback));
        } else if (LinkResolver.matches(okruDomain, url)) {
            if (!url.startsWith("https")) {
                url = url.replace("http", "https");
            }
            if (url.contains("m.")) {
                url = url.replace("m.", "");
            }
            if (url.contains("/video/")) {
                url = url.replace("/video/", "/videoembed/");
            }

            c_2.b_2 builder = new c_2.b_2<>(url)
                    .a("User-agent", "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");

            (new c_2<>(builder)).b(new OkruResolver(this.callback));
        } else if (LinkResolver.matches(liivideoDomain, url)) {
            c_2.b_2 builder = androidx.fragment.app.a_2.e(bv.a_2.a, url, new Object[0], url);
            builder.f = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            (new c_2<>(builder)).b(new HostRouterCallback(url, this.callback));
        } else if (LinkResolver.matches(vidproDomain, url)) {
            c_2.b_2 builder = new c_2.b_2<>(url);

            builder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4136.7 Safari/537.36";
            (new c_2<>(builder)).b(new VidproResolver(this.callback));
        } else if (LinkResolver.matches(wecimaDomain, url)) {
            c_2.b_2 builder = new c_2.b_2<>(url)
                    .a("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.198 Safari/537.36")
                    .a("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");

            (new c_2<>(builder)).b(new ListListener(callback));
        } else if (LinkResolver.matches(upboomDomain, url)) {
            // replaceAll takes a regex, so each '.' in these host names matches any character. All
            // three spellings end as "uppbom.com".
            url = url.replaceAll("uppom.live", "uppbom.com");
            url = url.replaceAll("uppoom.com", "uppbom.com");
            url = url.replaceAll("upbbom.com", "uppbom.com");

            String id = url.split("/", 5)[3].replace(".html", "");

            c_2.c_3 builder = new c_2.c_3<>(url);
            builder.e.put("op", "download2");
            builder.e.put("id", id);
            builder.e.put("referer", url);
            // adds the user agent header once
            HashMap headers = builder.d;
            // builder.d maps each name to a list of values, and the list is created here when the
            // name has none yet. The contains check keeps the value from appearing twice in that
            // list.
            List userAgents = (List) headers.get("User-Agent");
            if (userAgents == null) {
                userAgents = new ArrayList<>();
                headers.put("User-Agent", userAgents);
            }
            if (!userAgents.contains("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36")) {
                userAgents.add("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            }

            (new c_2<>(builder)).b(new HrefSourceCallback(this.callback));
        } else if (LinkResolver.matches(uqloadDomain, url)) {
            c_2.b_2 builder = new c_2.b_2<>(url);
            builder.f = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

            (new c_2<>(builder)).b(new SourcesListener(this.callback));
        } else if (LinkResolver.matches(mixdropDomain, url)) {
            c_2.b_2 builder = new c_2.b_2<>(url);
            builder.f = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

            (new c_2<>(builder)).b(new WurlCallback(this.callback));
        } else if (LinkResolver.matches(mediafireDomain, url)) {

            if (!url.startsWith("https")) {
                url = url.replace("http", "https");
            }
            c_2.b_2 builder = new c_2.b_2<>(url)
                    .a("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");

            (new c_2<>(builder)).b(new DownloadLinkCallback(this.callback));
        } else if (LinkResolver.matches(fembedDomain, url)) {
            String embedRegex = "(v|f)(\\/|=)(.+)(\\/|&)?";
            Pattern pattern = Pattern.compile(embedRegex);
            Matcher patterns = pattern.matcher(url);

            String videoId = null;
            if (patterns.find()) {
                videoId = patterns.group(3).replaceAll("&|/", "");
            }
            if (videoId != null) {
                c_2.c_3 builder = new c_2.c_3<>("https://www.fembed.com/api/source/" + videoId);
                (new c_2<>(builder)).b(new JsonSourceCallback(this.callback));
            } else {
                // When no id is found, the failure is reported at once and no request is sent.
                callback.onError();
            }

        } else if (LinkResolver.matches(hdupDomain, url)) {
            c_2.b_2 builder = new c_2.b_2<>(url);
            (new c_2<>(builder)).b(new EvalSourceCallback(this.callback));
        } else if (LinkResolver.matches(dailymotionDomain, url)) {
            Matcher matcher;
            ArrayList<StreamLink> s = new ArrayList<>();
            matcher = Pattern.compile("com\\/([^']*)").matcher(url);
            if (matcher.find()) {
                url = matcher.group(0).replace("com/video/", "");
            }
            gc.p_2.a(context).a(new gc.n_2(
                    0,
                    "https://www.dailymotion.com/player/metadata/video/" + url,
                    new ResultListener(1, s, callback),
                    new DispatchCallback(0)
            ));

        } else if (LinkResolver.matches(allsiteDomain, url)) {
            // This is the last branch, reached only when no earlier pattern matched.
            c_2.b_2 builder = new c_2.b_2<>(url);
            (new c_2<>(builder)).b(new AllsiteResolver(url, this.callback));
        }
    }

    /**
     * Receives the resolved sources or an error.
     */
    public interface LinkResolverListener {
        void onLinksResolved(ArrayList<StreamLink> sources, boolean subtitles);

        /**
         * onError carries no detail. In this class it is raised when the patterns never loaded and
         * when no fembed id is found.
         */
        void onError();
    }


}
