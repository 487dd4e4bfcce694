package app.player.state;

/**
 * Сигналы, передаваемые в {@link PlayerState.CustomSignal}
 */
public enum PlaybackSignal {
    /**
     * Only identity matters here, because CustomSignal compares these constants with ==.
     */
    READY_FOR_PLAYING,
    PLAYER_STOPPED,
    INTERSTITIAL_FINISHED
}
