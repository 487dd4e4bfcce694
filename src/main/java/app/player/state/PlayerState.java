/*
 * Models the player's state as nested subclasses of PlayerState: three data-free states with
 * shared INSTANCE objects, a CustomSignal carrying a PlaybackSignal, and an ErrorState carrying a
 * message. CustomSignal and ErrorState define equality and hashing by their payload, so two
 * separately created values with the same signal or message compare equal.
 */
package app.player.state;

import b.y.c.f_2;
import b.y.c.j_2;

public abstract class PlayerState {

    // --- Публичные состояния ---
    public static final class IdleState extends PlayerState {
        /**
         * IdleState, PlayingState and StoppedState do not override equals, so only the same object
         * compares equal. Set and compare them through INSTANCE rather than through new instances.
         */
        public static final IdleState INSTANCE = new IdleState();
        public IdleState() {
            super(null);
        }
    }

    public static final class PlayingState extends PlayerState {
        public static final PlayingState INSTANCE = new PlayingState();
        public PlayingState() {
            super(null);
        }
    }

    public static final class StoppedState extends PlayerState {
        public static final StoppedState INSTANCE = new StoppedState();
        public StoppedState() {
            super(null);
        }
    }

    public static final class CustomSignal extends PlayerState {
        public final PlaybackSignal signal;
        public CustomSignal(PlaybackSignal signal) {
            super(null);
            j_2.e(signal, "signal");
            this.signal = signal;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CustomSignal)) return false;
            // Enum constants are unique objects, so == on the signals is enough for equality.
            return this.signal == ((CustomSignal) other).signal;
        }
        @Override
        public int hashCode() { return this.signal.hashCode(); }
        @Override
        public String toString() { return g.a.a.a.a.E("CustomSignal(signal=").append(this.signal).append(')').toString(); }
    }

    public static final class ErrorState extends PlayerState {
        public final String message;
        public ErrorState(String message) {
            super(null);
            j_2.e(message, "message");
            this.message = message;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorState)) return false;
            return j_2.a(this.message, ((ErrorState) other).message);
        }
        @Override
        public int hashCode() { return this.message.hashCode(); }
        @Override
        public String toString() {
            // The label printed here is Error, not ErrorState.
            return g.a.a.a.a.t(g.a.a.a.a.E("Error(message="), this.message, ')');
        }
    }

    // --- Общие конструкторы состояний ---
    public PlayerState(f_2 marker) {}

    /**
     * The nested states do not use this constructor; they call the marker form with null instead.
     */
    public PlayerState() {}
}
