package h.a.a.c.a;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Stand-in for dagger.hilt.android.internal.builders.ActivityComponentBuilder (activity, build). */
public interface a extends ActivityComponentBuilder {
}
