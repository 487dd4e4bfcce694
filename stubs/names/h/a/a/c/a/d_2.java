package h.a.a.c.a;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Stand-in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder (savedStateHandle, build). */
public interface d_2 extends ViewModelComponentBuilder {
}
