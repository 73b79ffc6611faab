package pb;

import android.view.View;

/**
 * Stands in for a shrunk view helper under its obfuscated name: d holds the holder whose view d
 * is faded out.
 */
public class d_2 {

    public static class a_2 {
        public View d;
    }

    public a_2 d;
}
