/*
 * Turns the error screen's navigation Bundle into an immutable holder of its message.
 */
package app.core.ui.fragments.error;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Arguments of the error screen: the message of the failure (optional, null by default).
 */
public final class ErrorFragmentArgs implements NavArgs {
    @Nullable
    public final String message;

    public ErrorFragmentArgs(@Nullable String message) {
        this.message = message;
    }

    public static ErrorFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
        // A missing key gives null, and a present key gives whatever was stored, which may also be
        // null.
        return new ErrorFragmentArgs(bundle.containsKey("message") ? bundle.getString("message") : null);
    }
}
