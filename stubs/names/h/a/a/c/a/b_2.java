package h.a.a.c.a;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Stand-in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder (build). */
public interface b_2 extends ActivityRetainedComponentBuilder {
}
