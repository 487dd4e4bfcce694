/*
 * Receives ExoPlayer events and turns two of them into PlayerState values on the view model's
 * playback state. A switch to playing becomes PlayingState, and a player error becomes an
 * ErrorState holding the error's message. Every other callback only forwards this listener and its
 * arguments to a static helper in p1, q1, q, x or b_2, and none of them touches the view model.
 * Apart from the view model it was built with, the listener keeps no state of its own.
 */
package app.player.viewmodel;

import b.y.c.j_2;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import g.c.b.c.g2.q;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import g.c.b.c.p1;
import com.google.android.exoplayer2.source.TrackGroupArray;
import g.c.b.c.q1;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import g.c.b.c.v2.x;

import java.util.List;

import app.player.state.PlayerState;

import ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel;

public final class PlayerEventListener implements Player.Listener {
    /**
     * All updates go through this model's getPlaybackState(), and the listener never reads a value
     * back from it.
     */
    public final PlayerFragmentViewModel viewModel;

    public PlayerEventListener(PlayerFragmentViewModel viewModel) {
        j_2.e(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // A change to not playing is ignored, so the playback state keeps whatever value it held
        // before.
        if (isPlaying) {
            viewModel.getPlaybackState().setValue(PlayerState.PlayingState.INSTANCE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        j_2.e(error, "error");
        PlayerFragmentViewModel model = viewModel;
        String message = error.getMessage();
        // ExoPlaybackException may carry no message. A fixed fallback text is used in that case,
        // so ErrorState always receives a non-null message.
        if (message == null) {
            message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
        }
        j_2.e(message, "message");
        // A new ErrorState is created for each error. Because ErrorState equality compares
        // messages, two errors with the same text produce equal values.
        model.getPlaybackState().setValue(new PlayerState.ErrorState(message));
    }

    // Остальные методы делегируют реализациям по умолчанию
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        p1.i(this, parameters);
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int reason) {
        p1.f(this, item, reason);
    }

    @Override
    public void onCues(List list) {
        q1.a(this, list);
    }

    @Override
    public void onSeekProcessed() {
        p1.q(this);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean flag, int state) {
        p1.h(this, flag, state);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        p1.g(this, metadata);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        p1.j(this, state);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag) {
        p1.r(this, flag);
    }

    @Override
    public void onRepeatModeChanged(int mode) {
        p1.p(this, mode);
    }

    @Override
    public void onLoadingChanged(boolean flag) {
        p1.e(this, flag);
    }

    /**
     * This overload takes only an int and forwards to p1.n, while the three-argument overload
     * below goes to p1.o.
     */
    @Override
    public void onPositionDiscontinuity(int value) {
        p1.n(this, value);
    }

    @Override
    public void onPlayerStateChanged(boolean flag, int reason) {
        p1.m(this, flag, reason);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        p1.k(this, reason);
    }

    /**
     * Two onTimelineChanged overloads exist, one with a manifest and one without, and they forward
     * to p1.u and p1.t respectively.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        p1.u(this, timeline, manifest, reason);
    }

    @Override
    public void onIsLoadingChanged(boolean flag) {
        p1.c(this, flag);
    }

    @Override
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        p1.v(this, groups, selections);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        p1.a(this, commands);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        p1.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void onStaticMetadataChanged(List list) {
        p1.s(this, list);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        p1.b(this, player, events);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        p1.t(this, timeline, reason);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        // Unlike most callbacks here, skip-silence changes go to q.a, cues and metadata go to q1,
        // device info goes to b_2, and the video callbacks go to x.
        q.a(this, enabled);
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        q1.b(this, metadata);
    }

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.device.DeviceInfo info) {
        g.c.b.c.i2.b_2.a(this, info);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        x.c(this, width, height, rotation, ratio);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        x.b(this, width, height);
    }

    @Override
    public void onRenderedFirstFrame() {
        x.a(this);
    }

    /**
     * This VideoSize overload forwards to x.d, while the four-argument overload above goes to x.c.
     */
    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize size) {
        x.d(this, size);
    }
}
