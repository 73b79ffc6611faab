package com.facebook.login.widget;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.internal.ImageResponse;

/**
 * Stand-in for the Facebook SDK's profile picture view: a(view, response) shows the picture of a
 * finished request (the shrinker's name of its response handler); an error leaves it unchanged.
 */
public class ProfilePictureView extends ImageView {

    public ProfilePictureView(Context context) {
        super(context);
    }

    public static void a(ProfilePictureView view, ImageResponse response) {
        if (response != null && response.error == null && response.bitmap != null) {
            view.setImageBitmap(response.bitmap);
        }
    }
}
