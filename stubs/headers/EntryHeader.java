package headers;

import net.lingala.zip4j.model.FileHeader;

/**
 * Stand-in for zip4j's FileHeader under the shrunk name the subtitle callbacks use: one entry of
 * an archive (archive.ZipArchive), holding the real header.
 */
public final class EntryHeader {

    public final FileHeader header;

    public EntryHeader(FileHeader header) {
        this.header = header;
    }
}
