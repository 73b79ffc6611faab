package ff;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for an image picker library's builder under its obfuscated name: a is the source, b
 * the image types allowed, f and g the largest width and height, c and d the crop ratio, e
 * whether to crop. a() opens the system's picker of those image types for a result; cropping and
 * resizing are not done here.
 */
public final class b_2 {

    /** The request code the picker answers under. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public gf.a_2 a = gf.a_2.GALLERY;
    public String[] b = new String[0];
    public int c;
    public int d;
    public boolean e;
    public int f;
    public int g;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (b.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, b);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
