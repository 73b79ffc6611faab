package app.zip;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.zip.model.DownloadFileResponse;
import app.zip.model.DownloadResponse;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Stand-in for the name under which the subtitle code calls zip4j's ZipFile: holds a real
 * {@link ZipFile} in {@link #zipFile} and hands every call on to it. Its entries come back as
 * {@link DownloadFileResponse} (zip4j's FileHeader under the code's name).
 */
public class ZipExtractor {

    public final ZipFile zipFile;

    public ZipExtractor(File file) {
        this.zipFile = new ZipFile(file);
    }

    public ZipExtractor(String path) {
        this.zipFile = new ZipFile(path);
    }

    /** Writes the entry {@code entryName} into {@code destDir} as {@code newName}. */
    public void extract(String entryName, String destDir, String newName) throws ZipException {
        zipFile.extractFile(entryName, destDir, newName);
    }

    /** The archive's entries; none for an archive that does not exist. */
    public List<DownloadFileResponse> getEntries() throws ZipException {
        List<DownloadFileResponse> entries = new ArrayList<>();
        for (FileHeader header : zipFile.getFileHeaders()) {
            entries.add(new DownloadFileResponse(header));
        }
        return entries;
    }

    /** The entry named {@code name}, or null when the archive has none of that name. */
    public DownloadResponse getEntry(String name) throws ZipException {
        FileHeader header = zipFile.getFileHeader(name);
        return header == null ? null : new DownloadFileResponse(header);
    }

    /** Removes the entry from the archive. */
    public void removeEntry(DownloadResponse entry) throws ZipException {
        zipFile.removeFile(entry.path);
    }
}
