/*
 * Holds the single navigation argument for the player screen, a channel id, read from a Bundle and
 * compared by value. fromBundle fails fast on a missing key instead of using a default.
 */
package app.player;

import android.os.Bundle;

import b.y.c.j_2;

public final class PlayerFragmentArgs implements androidx.navigation.NavArgs {
    public final long channelId;

    public static final PlayerFragmentArgs fromBundle(Bundle bundle) {
        j_2.e(bundle, "bundle");
        // The class loader matters only for parcelable entries; a plain long reads without it.
        bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
        long channelId;
        // The key must be present, because getLong on a missing key would quietly give 0,
        // indistinguishable from a real id of 0.
        if (bundle.containsKey("channelId")) {
            channelId = bundle.getLong("channelId");
        } else {
            throw new IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue");
        }

        return new PlayerFragmentArgs(channelId);
    }

    public PlayerFragmentArgs(long channelId) {

        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayerFragmentArgs)) {
            return false;
        } else {
            PlayerFragmentArgs args = (PlayerFragmentArgs)other;
            // Equality and hashCode use only channelId: two args for channel 42 are equal and both
            // hash to Long.hashCode(42), which is 42.
            return this.channelId == args.channelId;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.channelId);
    }

    @Override
    public String toString() {
        return "PlayerFragmentArgs(channelId=" + this.channelId + ')';
    }
}
