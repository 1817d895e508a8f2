// Stand-in for Banner 1.x's ImageLoader (not served in the form this code calls).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws one page's image (the path given to setImages) into the page's ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
