package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Glide's own chain under the obfuscated name com.bumptech.glide.c_2:
 * c(context).g(fragment) is Glide.with(fragment), f(url) is load(url) and J(view) is into(view).
 * Hands each step on to Glide.
 */
public final class c_2 {

    private RequestManager requests;
    private RequestBuilder<Drawable> request;

    private c_2() {
    }

    public static c_2 c(Context context) {
        return new c_2();
    }

    public c_2 g(Fragment fragment) {
        requests = Glide.with(fragment);
        return this;
    }

    public c_2 f(String url) {
        request = requests.load(url);
        return this;
    }

    public void J(ImageView target) {
        request.into(target);
    }
}
