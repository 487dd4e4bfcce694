package h.a.a.c.a;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Stand-in for dagger.hilt.android.internal.builders.FragmentComponentBuilder (fragment, build). */
public interface c extends FragmentComponentBuilder {
}
