package app.ui.callbacks;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog is about to add: the link and how to fetch it, where to save it,
 * and what the fetch of the link's headers found (size, type). The dialog's inputs write here;
 * a change of segments is reported under its BR number, 16.
 */
public final class PlayerViewState extends BaseObservable {

    public String url;
    public String fileName;
    public String title;
    public String description;
    public String userAgent;
    public String referer;
    public String checksum;
    /** The folder to save in, as a URI string ("file://..." or a tree URI). */
    public String dirPath;
    /** The folder that the folder picker opens at. */
    public Uri uri;
    /** Connections to fetch the file with. */
    public int segments = 1;
    /** The file's size as the server gave it; -1 while unknown. */
    public long size = -1;
    /** Bytes of the file already on the device (a replaced file counts as none). */
    public long downloadedSize;
    public String mimeType;
    public boolean partialSupport;
    public boolean retry = true;
    public boolean replaceFile;
    public boolean unmeteredConnectionsOnly;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    public String mediaSubtitle;
}
