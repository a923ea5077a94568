package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the banner library's image loader: the banner asks it to fill one view a page. */
public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
