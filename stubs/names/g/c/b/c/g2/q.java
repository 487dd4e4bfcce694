package g.c.b.c.g2;

import com.google.android.exoplayer2.audio.AudioListener;

/**
 * Stand-in for ExoPlayer's AudioListener default-method holder (desugared AudioListener$-CC):
 * the body of its default onSkipSilenceEnabledChanged, empty in ExoPlayer 2.14.2.
 */
public final class q {
    private q() {
    }

    /** onSkipSilenceEnabledChanged */
    public static void a(AudioListener listener, boolean enabled) { }
}
