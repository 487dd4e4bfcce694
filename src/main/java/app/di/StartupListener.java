package app.di;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class StartupListener implements g.c.b.d.a.w.c {
    public static final StartupListener INSTANCE = new StartupListener();

    @Override
    public final void a(g.c.b.d.a.w.b_2 it) {
        // The initialization status is not used.
    }
}
