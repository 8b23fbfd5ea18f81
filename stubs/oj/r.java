package oj;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

/**
 * Stand-in for Picasso (com.squareup.picasso.Picasso) under the obfuscated name oj.r: f(context)
 * is Picasso.with(context), d(url) is load(url) and b(view, callback) is into(view, callback).
 * Hands each step on to Glide.
 */
public final class r {

    private final RequestManager requests;
    private RequestBuilder<Drawable> request;

    private r(RequestManager requests) {
        this.requests = requests;
    }

    public static r f(Context context) {
        return new r(Glide.with(context));
    }

    public r d(String url) {
        request = requests.load(url);
        return this;
    }

    public void b(ImageView target, RequestListener<Drawable> callback) {
        request.listener(callback).into(target);
    }
}
