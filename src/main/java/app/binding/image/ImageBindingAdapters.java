/*
 * One static adapter hands an image URL to Glide, and Glide.with(view) ties the load to the
 * lifecycle of the view's host.
 */
package app.binding.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The image adapter the binding classes call for an image URL. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /** Loads the image at url into the view through Glide. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
