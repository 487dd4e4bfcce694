package app.binding.image;

import android.widget.ImageView;

/** The image adapter the binding classes call for an image URL. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /** Loads the image at url into the view through Glide. */
    public static void loadImage(ImageView view, String url) {
        b.a.a.a.v0.m.j1.c.c0(view, url);
    }
}
