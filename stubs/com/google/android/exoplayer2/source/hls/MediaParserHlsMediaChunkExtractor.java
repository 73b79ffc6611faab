package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;

/**
 * Stand-in for ExoPlayer's MediaParserHlsMediaChunkExtractor (ExoPlayer is not served): the HLS
 * chunk extractor on Android's MediaParser. g(...) is its factory under the shrinker's name.
 */
public final class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {

    public final Format format;
    public final List<Format> muxedCaptionFormats;
    public final TimestampAdjuster timestampAdjuster;
    public final PlayerId playerId;

    private MediaParserHlsMediaChunkExtractor(Format format, List<Format> muxedCaptionFormats, TimestampAdjuster timestampAdjuster, PlayerId playerId) {
        this.format = format;
        this.muxedCaptionFormats = muxedCaptionFormats;
        this.timestampAdjuster = timestampAdjuster;
        this.playerId = playerId;
    }

    public static HlsMediaChunkExtractor g(Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster,
                                           DefaultExtractorInput sniffingInput, PlayerId playerId) {
        return new MediaParserHlsMediaChunkExtractor(format, muxedCaptionFormats, timestampAdjuster, playerId);
    }
}
