package g.c.b.c;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

/**
 * Stand-in for ExoPlayer's Player.EventListener default-method holder (the desugared
 * Player$EventListener$-CC): each member is the body of that interface's default method, and all
 * of them are empty in ExoPlayer 2.14.2.
 */
public final class p1 {
    private p1() {
    }

    /** onAvailableCommandsChanged */
    public static void a(Player.EventListener listener, Player.Commands commands) { }
    /** onEvents */
    public static void b(Player.EventListener listener, Player player, Player.Events events) { }
    /** onIsLoadingChanged */
    public static void c(Player.EventListener listener, boolean isLoading) { }
    /** onLoadingChanged */
    public static void e(Player.EventListener listener, boolean isLoading) { }
    /** onMediaItemTransition */
    public static void f(Player.EventListener listener, MediaItem mediaItem, int reason) { }
    /** onMediaMetadataChanged */
    public static void g(Player.EventListener listener, MediaMetadata mediaMetadata) { }
    /** onPlayWhenReadyChanged */
    public static void h(Player.EventListener listener, boolean playWhenReady, int reason) { }
    /** onPlaybackParametersChanged */
    public static void i(Player.EventListener listener, PlaybackParameters parameters) { }
    /** onPlaybackStateChanged */
    public static void j(Player.EventListener listener, int state) { }
    /** onPlaybackSuppressionReasonChanged */
    public static void k(Player.EventListener listener, int reason) { }
    /** onPlayerStateChanged */
    public static void m(Player.EventListener listener, boolean playWhenReady, int state) { }
    /** onPositionDiscontinuity(int) */
    public static void n(Player.EventListener listener, int reason) { }
    /** onPositionDiscontinuity(PositionInfo, PositionInfo, int) */
    public static void o(Player.EventListener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { }
    /** onRepeatModeChanged */
    public static void p(Player.EventListener listener, int repeatMode) { }
    /** onSeekProcessed */
    public static void q(Player.EventListener listener) { }
    /** onShuffleModeEnabledChanged */
    public static void r(Player.EventListener listener, boolean enabled) { }
    /** onStaticMetadataChanged */
    public static void s(Player.EventListener listener, List<?> metadataList) { }
    /** onTimelineChanged(Timeline, int) */
    public static void t(Player.EventListener listener, Timeline timeline, int reason) { }
    /** onTimelineChanged(Timeline, Object, int) */
    public static void u(Player.EventListener listener, Timeline timeline, Object manifest, int reason) { }
    /** onTracksChanged */
    public static void v(Player.EventListener listener, TrackGroupArray groups, TrackSelectionArray selections) { }
}
