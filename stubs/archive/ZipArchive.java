package archive;

import headers.EntryHeader;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Stand-in for zip4j's ZipFile under the shrunk name the subtitle callbacks use: it hands each
 * call on to a real net.lingala.zip4j.ZipFile on the same path.
 */
public final class ZipArchive {

    private final ZipFile zip;

    public ZipArchive(String path) {
        this.zip = new ZipFile(path);
    }

    public ZipArchive(File file) {
        this.zip = new ZipFile(file);
    }

    /** The header of the entry of that name, or null when the archive has none (or no file). */
    public EntryHeader getEntry(String name) throws ZipException {
        if (!zip.getFile().exists()) {
            return null;
        }
        net.lingala.zip4j.model.FileHeader header = zip.getFileHeader(name);
        return header == null ? null : new EntryHeader(header);
    }

    /** Removes the entry from the archive. */
    public void removeEntry(EntryHeader header) throws ZipException {
        zip.removeFile(header.header);
    }

    /** Extracts one entry into destination, under newName. */
    public void extractEntry(String name, String destination, String newName) throws ZipException {
        zip.extractFile(name, destination, newName);
    }
}
