package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The download manager's access to the folders the user picks through the system's folder
 * picker (a document tree): the permission to write there is kept across restarts, and a folder
 * is shown by its own name rather than by its raw uri.
 */
public final class FileSystemHelper {

    public final Context context;
    public final SafFacade safFacade;

    public FileSystemHelper(Context context) {
        this.context = context;
        this.safFacade = new SafFacade(context);
    }

    /**
     * The picked folder's name: the last part of the tree's document id ("primary:Download/Films"
     * gives "Films"; a volume's root, "primary:", gives the volume's id).
     */
    public String getDirName(Uri tree) {
        String id = tree.getLastPathSegment();
        if (id == null) {
            return tree.toString();
        }
        if (id.endsWith(":")) {
            return id.substring(0, id.length() - 1);
        }
        return id.substring(Math.max(id.lastIndexOf('/'), id.lastIndexOf(':')) + 1);
    }

    /**
     * The path of a folder on the device: a "file:" uri's own, and for a tree that the picker gave
     * on the primary storage ("primary:Movies"), that folder of the external storage. Another
     * volume's tree has no path that files can be written to; its uri's path is given.
     */
    public String getDirPath(Uri folder) {
        String id = "content".equals(folder.getScheme()) ? folder.getLastPathSegment() : null;
        if (id == null || !id.startsWith("primary:")) {
            return folder.getPath();
        }
        return new java.io.File(android.os.Environment.getExternalStorageDirectory(), id.substring("primary:".length())).getPath();
    }

    /** The storage access framework's side: the storage that holds a picked tree. */
    public static final class SafFacade {
        public final Context context;

        public SafFacade(Context context) {
            this.context = context;
        }

        public Storage storageFor(Uri tree) {
            return new Storage(context);
        }
    }

    /** A storage of picked trees; taking permissions keeps reading and writing allowed after a restart. */
    public static final class Storage {
        public final Context context;

        public Storage(Context context) {
            this.context = context;
        }

        public void takePermissions(Uri tree) {
            context.getContentResolver().takePersistableUriPermission(tree,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
