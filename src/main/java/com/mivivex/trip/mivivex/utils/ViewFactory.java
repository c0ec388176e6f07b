package com.mivivex.trip.mivivex.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivivex.trip.mivivex.banner.PinchImageView;
import com.squareup.picasso.Picasso;

/**
 * Builds the image views for the banners. Picasso loads the url asynchronously; an empty url
 * leaves the view blank.
 */
public class ViewFactory {

    /**
     * A full-size ImageView, cropped to fill.
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        load(context, url, imageView);
        return imageView;
    }

    /**
     * A full-size PinchImageView, which can be zoomed and dragged.
     */
    public static ImageView getPinImageView(Context context, String url) {
        PinchImageView imageView = new PinchImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        load(context, url, imageView);
        return imageView;
    }

    private static void load(Context context, String url, ImageView imageView) {
        // Picasso throws on an empty path.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).into(imageView);
        }
    }
}
