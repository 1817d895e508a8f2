/*
 * Supplies images for HTML shown in a TextView: getDrawable hands Html a URLDrawable at once and
 * starts a Glide bitmap load for the source. When the bitmap arrives, the callback gives the
 * placeholder the bitmap and its size. It then resets the TextView's text, so the line is laid out
 * again with the image.
 */
package com.syverex.tiyus.UI.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for Html.fromHtml: each image starts empty and is filled in by Glide, after which
 * the TextView's text is set again so the image shows.
 */
public class URLImageParser implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public URLImageParser(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // This starts with zero bounds, so the image takes no space in the text until it has
        // loaded.
        final URLDrawable urlDrawable = new URLDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                urlDrawable.drawable = new BitmapDrawable(context.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                // The outer bounds are what the text layout measures, and the inner bounds are
                // where the bitmap is drawn; both use the bitmap's pixel size.
                urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                // Setting the same text again does not parse the HTML again, so getDrawable is not
                // called a second time; the spans are only measured and drawn anew.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /**
     * Draws the loaded image once it has arrived, nothing before.
     */
    static class URLDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
