package h.a.a.b;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Stand-in for dagger.hilt.android.components.ActivityRetainedComponent (a marker). */
public interface a extends ActivityRetainedComponent {
}
