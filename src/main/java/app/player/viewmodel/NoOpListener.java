package app.player.viewmodel;

import g.c.b.c.f2.k1;

/**
 * Stateless and shared through INSTANCE; it adds no members of its own.
 */
public final class NoOpListener implements k1.a {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
