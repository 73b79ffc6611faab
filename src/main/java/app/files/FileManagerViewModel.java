package app.files;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The download manager's file manager: the folder it shows ({@link #currentDir}) and the entries
 * of that folder ({@link #children}), folders first, then by name. {@link #config} is what the
 * dialog was opened for (its kind: open a file, pick a folder or create a file, and the type).
 */
public class FileManagerViewModel extends ViewModel {

    public File currentDir;
    public ui.items.MediaItem2 config;
    public final Children children = new Children();

    /** The entries of the current folder, folders first, then by name; empty when it cannot be read. */
    public ArrayList<File> listChildren() {
        File[] files = currentDir == null ? null : currentDir.listFiles();
        ArrayList<File> list = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        list.sort(Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
        return list;
    }

    /** The entries shown; each read of the folder is published to the observers. */
    public static final class Children extends MutableLiveData<List<File>> {
        public void publish(List<File> list) {
            setValue(list);
        }
    }
}
