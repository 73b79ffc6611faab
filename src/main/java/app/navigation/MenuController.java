package app.navigation;

import android.view.MenuItem;

/** A menu's controller; ItemListener is told of the item the user picked (a). */
public final class MenuController {

    public interface ItemListener {
        void a(MenuItem item);
    }
}
