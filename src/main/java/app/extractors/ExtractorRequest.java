package app.extractors;

import java.util.ArrayList;

import app.resolver.LinkResolver;
import app.scraper.ScrapeCallback;

/**
 * One link extraction in progress: the listener told of the links, the request's arguments (the
 * sixth is the quality label of the link found) and the links gathered so far.
 */
public class ExtractorRequest implements ScrapeCallback {

    public final LinkResolver.LinkResolverListener callback;
    public final Object[] args;
    public final ArrayList results = new ArrayList();

    public ExtractorRequest(LinkResolver.LinkResolverListener callback, Object... args) {
        this.callback = callback;
        this.args = args;
    }
}
