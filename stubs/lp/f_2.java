package lp;

import app.zip.model.DownloadFileResponse;
import net.lingala.zip4j.model.FileHeader;

/** Stand-in for the shrunk name of zip4j's FileHeader: an archive entry as ep.a_2 lists it. */
public final class f_2 extends DownloadFileResponse {

    public f_2(FileHeader header) {
        super(header);
    }
}
