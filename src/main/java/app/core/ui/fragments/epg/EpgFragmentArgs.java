/*
 * Turns the guide detail's navigation Bundle into an immutable holder of the channel id.
 */
package app.core.ui.fragments.epg;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the guide detail: the channel whose programmes it shows (required).
 */
public final class EpgFragmentArgs implements NavArgs {
    public final long channelId;

    public EpgFragmentArgs(long channelId) {
        this.channelId = channelId;
    }

    public static EpgFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(EpgFragmentArgs.class.getClassLoader());
        // Checked first because getLong gives 0 for a missing key, which could not be told apart
        // from a real channel id of 0.
        if (!bundle.containsKey("channelId")) {
            throw new IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue");
        }
        return new EpgFragmentArgs(bundle.getLong("channelId"));
    }
}
