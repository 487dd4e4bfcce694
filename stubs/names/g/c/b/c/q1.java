package g.c.b.c;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/**
 * Stand-in for ExoPlayer's Player.Listener default-method holder (the desugared
 * Player$Listener$-CC): the bodies of its default onCues and onMetadata, empty in ExoPlayer 2.14.2.
 */
public final class q1 {
    private q1() {
    }

    /** onCues */
    public static void a(Player.Listener listener, List<?> cues) { }
    /** onMetadata */
    public static void b(Player.Listener listener, Metadata metadata) { }
}
