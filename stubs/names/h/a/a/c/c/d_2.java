package h.a.a.c.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/** Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager (a final class, so held): e is generatedComponent. */
public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(e_2 componentCreator) { manager = new ApplicationComponentManager(componentCreator); }

    public Object e() { return manager.generatedComponent(); }
}
