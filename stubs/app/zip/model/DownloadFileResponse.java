package app.zip.model;

import net.lingala.zip4j.model.FileHeader;

/**
 * Stand-in for the name under which the subtitle code sees zip4j's FileHeader (an entry of the
 * archive's central directory).
 */
public class DownloadFileResponse extends DownloadResponse {

    public DownloadFileResponse(FileHeader header) {
        super(header);
    }
}
