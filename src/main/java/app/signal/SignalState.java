/*
 * Small closed set of states for a signal flow: idle, pending, a custom signal tagged with a
 * SignalKind, or an error carrying a message. Idle and Pending have no fields and are used through
 * their shared instance, so they are compared by identity. CustomSignal and Error are values
 * compared by their single field.
 */
package app.signal;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignalState {
    /**
     * Idle does not override equals, so only the shared instance matches itself; a second new
     * Idle() would not.
     */
    public static final class Idle extends SignalState {
        public static final Idle instance = new Idle();
    }

    public static final class CustomSignal extends SignalState {
        public final @NonNull
        SignalKind signal;

        public CustomSignal(@NonNull SignalKind signal) {
            Intrinsics.checkNotNullParameter(signal, "signal");
            this.signal = signal;
        }

        /**
         * Enum constants are singletons, so == on the kind is enough; two CustomSignal objects for
         * the same kind are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CustomSignal)) return false;

            CustomSignal state = (CustomSignal) obj;

            return this.signal == state.signal;
        }

        @NonNull
        @Override
        public String toString() {
            return "CustomSignal(signal=" + signal + ")";
        }

        @Override
        public int hashCode() {
            return signal.hashCode();
        }
    }

    /**
     * Like Idle, Pending relies on the shared instance for identity comparison.
     */
    public static final class Pending extends SignalState {
        public static final Pending instance = new Pending();
    }

    public static final class Error extends SignalState {
        public final @NonNull
        String message;

        public Error(@NonNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * Errors with the same message text are equal, whatever their source.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Error)) return false;

            Error that = (Error) obj;

            if (!Intrinsics.areEqual(this.message, that.message)) return false;

            return true;
        }

        @NonNull
        @Override
        public String toString() {
            return "Error(message=" + message + ")";
        }

        /**
         * Uses the message hash alone, consistent with equals comparing only the message.
         */
        @Override
        public int hashCode() {
            int hash = message.hashCode();

            return hash;
        }
    }
}
