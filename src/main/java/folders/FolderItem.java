package folders;

/**
 * A folder offered by the add-download dialog's folder spinner: its path, and whether it is a
 * custom one (the download's own folder, added because no listed folder matched it).
 */
public class FolderItem {

    public final String path;
    public boolean custom;

    public FolderItem(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
