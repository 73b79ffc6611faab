package ep;

import java.util.ArrayList;
import java.util.List;

import app.zip.ZipExtractor;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Stand-in for the shrunk name of zip4j's ZipFile: {@link ZipExtractor} under its one-letter
 * methods. d = getFileHeaders, b = getFileHeader, i = removeFile.
 */
public final class a_2 extends ZipExtractor {

    public a_2(String path) {
        super(path);
    }

    /** The archive's entries. */
    public List<lp.f_2> d() throws ZipException {
        List<lp.f_2> entries = new ArrayList<>();
        for (FileHeader header : zipFile.getFileHeaders()) {
            entries.add(new lp.f_2(header));
        }
        return entries;
    }

    /** The entry named {@code name}, or null. */
    public lp.f_2 b(String name) throws ZipException {
        FileHeader header = zipFile.getFileHeader(name);
        return header == null ? null : new lp.f_2(header);
    }

    /** Removes the entry from the archive. */
    public void i(lp.f_2 entry) throws ZipException {
        zipFile.removeFile(entry.path);
    }
}
