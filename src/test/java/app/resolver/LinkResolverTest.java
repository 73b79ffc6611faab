package app.resolver;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.extractor.WebViewHolder;
import app.links.StreamLink;
import okhttp3.Request;

/**
 * A hosted link resolved by the host's extractor, which LinkResolver picks by the host patterns of
 * the namespaces file (served with the hosts' pages by the server replacement): each gives the
 * video the host's page holds, with its quality, or the error when the host has no such video.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkResolverTest {

    private List<String> found;
    private boolean choice;
    private boolean failed;

    /** Resolves url and waits for the answer: "quality url" per link, or failed. */
    private List<String> resolve(String url) throws Exception {
        start(url);
        until(() -> found != null || failed);
        return found;
    }

    /** url resolves into links; gone, a video the host has not got, into the error. */
    private void resolves(String url, String gone, String... links) throws Exception {
        assertEquals(List.of(links), resolve(url));
        resolve(gone);
        assertTrue(gone, failed);
    }

    private void start(String url) throws Exception {
        AppStart.startServer();
        LinkResolver resolver = new LinkResolver(RuntimeEnvironment.getApplication());
        // The patterns come with the namespaces file; hdup's is the last one read.
        until(() -> !LinkResolver.hdupDomain.isEmpty());
        found = null;
        failed = false;
        resolver.callback = new LinkResolver.LinkResolverListener() {
            @Override
            public void onLinksResolved(ArrayList<StreamLink> sources, boolean several) {
                List<String> links = new ArrayList<>();
                for (StreamLink link : sources) links.add(link.quality + " " + link.url);
                choice = several;
                found = links;
            }

            @Override
            public void onError() {
                failed = true;
            }
        };
        resolver.resolve(url);
    }

    @Test
    public void anyembedGivesTheM3u8OrElseTheMp4() throws Exception {
        assertEquals(List.of("Normal https://anyembed.example/hls/desert-storm/master.m3u8"), resolve("https://anyembed.example/e/desert-storm"));
        resolves("https://anyembed.example/e/night-chase", "https://anyembed.example/e/gone", "Normal https://anyembed.example/v/night-chase.mp4");
    }

    @Test
    public void liivideoHostsGiveTheirM3u8OrMp4() throws Exception {
        assertEquals(List.of("Normal https://vidspeed.example/hls/desert-storm/index.m3u8"), resolve("https://vidspeed.example/embed-desert-storm.html"));
        resolves("https://vadbom.example/embed-desert-storm.html", "https://vidspeed.example/embed-gone.html", "Normal https://vadbom.example/v/desert-storm.mp4");
        // anafast takes any unquoted run that ends in .m3u8.
        resolves("https://anafast.example/embed-desert-storm.html", "https://anafast.example/embed-gone.html", "Normal https://anafast.example/hls/desert-storm/index.m3u8");
    }

    @Test
    public void uqloadGivesItsSource() throws Exception {
        resolves("https://uqload.example/embed-desert-storm.html", "https://uqload.example/embed-gone.html", "Normal https://uqload.example/v/desert-storm.mp4");
    }

    @Test
    public void mixdropUnpacksItsScriptForTheFile() throws Exception {
        resolves("https://mixdrop.example/e/desert-storm", "https://mixdrop.example/e/gone", "Normal https://mixdrop.example/v/desert-storm.mp4");
    }

    @Test
    public void hdupUnpacksItsScriptForTheFile() throws Exception {
        // Night Chase's player script has no file.
        resolves("https://hdup.example/embed-desert-storm.html", "https://hdup.example/embed-night-chase.html", "Normal https://hdup.example/v/desert-storm.mp4");
        // A video the host has not got: its page has no player script at all.
        resolve("https://hdup.example/embed-gone.html");
        assertTrue(failed);
    }

    @Test
    public void mediafireGivesTheDownloadButtonsLink() throws Exception {
        resolves("https://mediafire.example/file/desert-storm/desert-storm.mp4/file", "https://mediafire.example/file/gone/gone.mp4/file", "Normal https://download.mediafire.example/desert-storm.mp4");
    }

    @Test
    public void upboomPostsTheDownloadFormForTheLink() throws Exception {
        resolves("https://uppbom.example/desert-storm.html", "https://uppbom.example/gone.html", "Normal https://uppbom.example/d/desert-storm.mp4");
    }

    @Test
    public void fembedAsksTheSourceApiForTheQualities() throws Exception {
        resolves("https://fembed.example/v/desert-storm", "https://fembed.example/v/gone", "480p https://fembed.example/v/desert-storm-480.mp4", "720p https://fembed.example/v/desert-storm-720.mp4");
        // A link with no video id asks nothing and fails at once.
        assertEquals(null, resolve("https://fembed.example/embed"));
        assertTrue(failed);
    }

    @Test
    public void wecimaFollowsEachDownloadLinkButRar() throws Exception {
        resolves("https://wecima.example/watch/desert-storm", "https://wecima.example/watch/gone", "1080p https://wecima.example/v/desert-storm-1080.mp4", "720p https://wecima.example/v/desert-storm-720.mp4");
    }

    @Test
    public void dailymotionReadsEachQualityOfTheVideosMetadata() throws Exception {
        // The id after "com/video/" names the metadata; a page that is no metadata is the error.
        resolves("https://www.dailymotion.com/video/x7desert", "https://www.dailymotion.com/video/x0gone",
                "auto https://dailymotion.example/hls/x7desert/manifest.m3u8", "720 https://dailymotion.example/v/x7desert-720.mp4");
        assertTrue(choice);
    }

    @Test
    public void faselhdReadsThePlayerPageInAWebView() throws Exception {
        start("https://faselhd.example/watch/desert-storm");
        until(() -> WebViewHolder.webView != null && shadowOf(WebViewHolder.webView).getLastLoadedUrl() != null);
        // The test is the web engine: the player page loads, and the script hands back its body.
        ShadowWebView engine = shadowOf(WebViewHolder.webView);
        assertEquals("https://faselhd.example/player/desert-storm", engine.getLastLoadedUrl());
        String body = ic.c_2.client.newCall(new Request.Builder().url(engine.getLastLoadedUrl()).build()).execute().body().string();
        engine.getWebViewClient().onPageFinished(WebViewHolder.webView, engine.getLastLoadedUrl());
        engine.getLastEvaluatedJavascriptCallback().onReceiveValue(org.json.JSONObject.quote("<html>" + body + "</html>"));
        assertEquals(List.of("1080p https://faselhd.example/hls/desert-storm/1080.m3u8", "1Auto https://faselhd.example/hls/desert-storm/master.m3u8",
                "720p https://faselhd.example/hls/desert-storm/720.m3u8"), found);
        assertTrue(choice);
    }

    @Test
    public void akwamVidproOkruAndOtherSitesGiveTheirSources() throws Exception {
        resolves("https://akwam.example/watch/desert-storm", "https://akwam.example/watch/gone", "1080p https://akwam.example/v/desert-storm-1080.mp4", "720p https://akwam.example/v/desert-storm-720.mp4");
        resolves("https://vidpro.example/embed/desert-storm", "https://vidpro.example/embed/gone", "480p https://vidpro.example/v/desert-storm-480.mp4", "720p https://vidpro.example/v/desert-storm-720.mp4");
        // An ok.ru video link is read from its embed page.
        resolves("https://ok.example/video/123", "https://ok.example/video/0", "sd https://ok.example/v/123-sd.mp4", "hd https://ok.example/v/123-hd.mp4");
        // A plain-http mobile link is read from the same embed page.
        assertEquals(List.of("sd https://ok.example/v/123-sd.mp4", "hd https://ok.example/v/123-hd.mp4"), resolve("http://m.ok.example/video/123"));
        // A relative source is taken against the page.
        resolves("https://allsite.example/movie/desert-storm", "https://allsite.example/movie/gone", "Normal https://allsite.example/v/desert-storm.mp4");
    }
}
