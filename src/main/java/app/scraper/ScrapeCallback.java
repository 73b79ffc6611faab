package app.scraper;

/** A page scrape waiting for its response; ExtractorRequest is the one the link extractors make. */
public interface ScrapeCallback {
}
