// Stands in for the vendored com.glide.customglide module: hands image loads on to Glide.
package com.glide.customglide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideHelper {

    private static final GlideHelper INSTANCE = new GlideHelper();

    public interface GlideLoadingListener {
        void loadSuccess();

        void loadFailure(GlideException ex);
    }

    public static GlideHelper getInstance() {
        return INSTANCE;
    }

    public void displayImageFitCenter(String url, ImageView imageView, int width, int height, final GlideLoadingListener listener) {
        Glide.with(imageView).load(url).override(width, height).fitCenter()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null) listener.loadFailure(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) listener.loadSuccess();
                        return false;
                    }
                })
                .into(imageView);
    }

    public void clearImageView(ImageView imageView) {
        Glide.with(imageView).clear(imageView);
    }
}
