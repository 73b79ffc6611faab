package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;

import java.util.List;

/**
 * Stand-in for ExoPlayer's MediaParserChunkExtractor (ExoPlayer is not served): the chunk
 * extractor on Android's MediaParser, for one track type and format. Nothing is decoded.
 */
public final class MediaParserChunkExtractor implements ChunkExtractor {

    public final int primaryTrackType;
    public final Format manifestFormat;
    public final List<Format> closedCaptionFormats;
    public final PlayerId playerId;

    public MediaParserChunkExtractor(int primaryTrackType, Format manifestFormat, List<Format> closedCaptionFormats, PlayerId playerId) {
        this.primaryTrackType = primaryTrackType;
        this.manifestFormat = manifestFormat;
        this.closedCaptionFormats = closedCaptionFormats;
        this.playerId = playerId;
    }
}
