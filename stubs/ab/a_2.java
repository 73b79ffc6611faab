package ab;

import com.google.android.gms.cast.MediaQueueItem;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Cast's MediaQueue under its obfuscated name (Cast finds no device): the queue's
 * items in order; d(i) is the item at i.
 */
public class a_2 {

    public final List<MediaQueueItem> a = new ArrayList<>();

    public MediaQueueItem d(int index) {
        return a.get(index);
    }
}
