package h.a.a.c.c.c;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/** Stand-in for ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint: getActivityRetainedLifecycle hands on to b. */
public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    ActivityRetainedLifecycle b();

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() { return b(); }
}
