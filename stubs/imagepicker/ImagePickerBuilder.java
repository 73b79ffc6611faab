package imagepicker;

import android.app.Activity;
import android.content.Intent;

import imagesource.ImagePickerMode;

import provider.ImageProvider;

/**
 * Stand-in for the image picker library's builder: {@link #start} asks the system for an image of
 * the allowed types, and the pick comes back to the activity's onActivityResult. No crop or resize
 * is done here; the limits are kept as given. Callers set the source and the aspect under two
 * sets of names.
 */
public class ImagePickerBuilder {

    /** The library's request code of a pick. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean crop;
    public ImageProvider imageProvider = ImageProvider.BOTH;
    public ImagePickerMode mode = ImagePickerMode.BOTH;
    public String[] mimeTypes = new String[0];
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;
    public float aspectX;
    public float aspectY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Opens the system's picker of a document of the allowed image types. */
    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
