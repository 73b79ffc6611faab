package functions;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Gives the extractors to try on a stream (e()), a new set on each call so that two streams never
 * share parser state.
 */
public interface ExtractorSupplier {

    Extractor[] e();
}
