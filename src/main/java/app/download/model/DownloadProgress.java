/*
 * Holds one mutable byte count in a public field, initially zero.
 */
package app.download.model;

public final class DownloadProgress {
    public long bytes;
}
