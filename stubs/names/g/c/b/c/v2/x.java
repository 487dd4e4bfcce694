package g.c.b.c.v2;

import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Stand-in for ExoPlayer's VideoListener default-method holder (desugared VideoListener$-CC):
 * the bodies of its default methods, all empty in ExoPlayer 2.14.2.
 */
public final class x {
    private x() {
    }

    /** onRenderedFirstFrame */
    public static void a(VideoListener listener) { }
    /** onSurfaceSizeChanged */
    public static void b(VideoListener listener, int width, int height) { }
    /** onVideoSizeChanged(int, int, int, float) */
    public static void c(VideoListener listener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) { }
    /** onVideoSizeChanged(VideoSize) */
    public static void d(VideoListener listener, VideoSize videoSize) { }
}
