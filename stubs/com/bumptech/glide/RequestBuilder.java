package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for Glide's RequestBuilder: the options of a request, by their names and by their shrunk
 * names (M load(String), O load(Uri), l centerCrop(), A a no-argument option, u placeholder, j
 * diskCacheStrategy, Q transition). One caller passes the disk cache strategy to apply and the
 * cross-fade to signature, so those two set the same as j and Q.
 */
public class RequestBuilder<T> extends l_2<T> {
    RequestBuilder(Context context) {
        super(context);
    }

    public RequestBuilder<T> load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> M(String model) {
        return load(model);
    }

    public RequestBuilder<T> O(Uri model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder<T> l() {
        return centerCrop();
    }

    public RequestBuilder<T> A() {
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<T> u(int resourceId) {
        return placeholder(resourceId);
    }

    public RequestBuilder<T> diskCacheStrategy(vc.l_2 strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public RequestBuilder<T> j(vc.l_2 strategy) {
        return diskCacheStrategy(strategy);
    }

    public RequestBuilder<T> apply(vc.l_2 strategy) {
        return diskCacheStrategy(strategy);
    }

    public RequestBuilder<T> Q(cd.j_2 transition) {
        this.transition = transition;
        return this;
    }

    public RequestBuilder<T> signature(cd.j_2 transition) {
        return Q(transition);
    }

    public void into(ImageView view) {
        K(view);
    }
}
