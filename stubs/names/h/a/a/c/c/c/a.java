package h.a.a.c.c.c;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/** Stand-in for ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint: retainedComponentBuilder hands on to c. */
public interface a extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    h.a.a.c.a.b_2 c();

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() { return c(); }
}
