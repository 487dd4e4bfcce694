package app.core.ui.fragments.error;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.Objects;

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
        return new ErrorFragmentArgs(bundle.containsKey("message") ? bundle.getString("message") : null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ErrorFragmentArgs && Objects.equals(message, ((ErrorFragmentArgs) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ErrorFragmentArgs(message=" + message + ')';
    }
}
