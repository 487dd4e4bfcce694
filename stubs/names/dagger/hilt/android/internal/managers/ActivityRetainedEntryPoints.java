package dagger.hilt.android.internal.managers;

/**
 * Public faces of the two entry points nested in ActivityRetainedComponentManager (a package-private
 * class, so code outside this package cannot name them); the stand-ins h.a.a.c.c.c.a and c_2 extend these.
 */
public final class ActivityRetainedEntryPoints {
    private ActivityRetainedEntryPoints() {
    }

    public interface Builder extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface Lifecycle extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
