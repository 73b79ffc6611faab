package app.zip.model;

import net.lingala.zip4j.model.AbstractFileHeader;

/**
 * Stand-in for the name under which the subtitle code sees zip4j's AbstractFileHeader: an entry
 * of an archive, its name inside the archive in {@link #path}.
 */
public abstract class DownloadResponse {

    public final AbstractFileHeader header;
    public final String path;

    protected DownloadResponse(AbstractFileHeader header) {
        this.header = header;
        this.path = header.getFileName();
    }
}
