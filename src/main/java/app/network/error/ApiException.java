package app.network.error;

import b.y.c.j_2;

import java.io.IOException;

public final class ApiException extends IOException {
    /** The plain "API error" exception. */
    public ApiException() {
        this(null, 1);
    }

    public ApiException(String message, int mask) {
        super(defaultMessage(mask));
    }

    // Only the default message is used; without the default bit the message is null and fails the check.
    private static String defaultMessage(int mask) {
        String message;
        // Only bit 1 matters: mask 1 or 3 yields "API error", while mask 0 or 2 leaves null.
        if ((mask & 1) != 0) {
            message = "API error";
        } else {
            message = null;
        }
        j_2.e(message, "message");
        return message;
    }
}
