/*
 * A PlaybackStatsListener callback that ignores every stats report. The shared INSTANCE can be
 * supplied wherever a callback is required but no stats handling is wanted.
 */
package app.player.viewmodel;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlaybackStats;
import com.google.android.exoplayer2.analytics.PlaybackStatsListener;

public final class NoOpListener implements PlaybackStatsListener.Callback {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onPlaybackStatsReady(AnalyticsListener.EventTime eventTime, PlaybackStats playbackStats) {
    }
}
