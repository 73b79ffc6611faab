package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for Glide's RequestBuilder under its shrunk name: what a request holds, and K, into(view).
 * No network: a local file (a path, file: or content: URI) is decoded and shown; anything else shows
 * the placeholder resource, or a plain grey when none is set. The cache strategy and transition are
 * kept but change nothing, since nothing is fetched and the image is set at once.
 */
public class l_2<T> {
    /** Shown when the source can't be read here. */
    static final int PLACEHOLDER_COLOUR = 0xFF808080;

    final Context context;
    Object model;
    int placeholderId;
    boolean centerCrop;
    vc.l_2 diskCacheStrategy;
    cd.j_2 transition;

    l_2(Context context) {
        this.context = context;
    }

    public void K(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setImageBitmap(bitmap);
        } else if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOUR));
        }
    }

    private Bitmap decode() {
        if (model == null) {
            return null;
        }
        String key = model.toString();
        Bitmap cached = Glide.get().memoryCache.get(key);
        if (cached != null) {
            return cached;
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(key);
        Bitmap bitmap = null;
        if (key.startsWith("/")) {
            bitmap = BitmapFactory.decodeFile(key);
        } else if ("file".equals(uri.getScheme())) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } else if ("content".equals(uri.getScheme())) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        if (bitmap != null) {
            Glide.get().memoryCache.put(key, bitmap);
        }
        return bitmap;
    }
}
