package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for ExoPlayer's HlsExtractorFactory (ExoPlayer is not served): makes the extractor
 * for an HLS chunk.
 */
public interface HlsExtractorFactory {

    HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster,
                                           Map responseHeaders, DefaultExtractorInput sniffingExtractorInput, PlayerId playerId);
}
