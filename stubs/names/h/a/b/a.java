package h.a.b;

import dagger.hilt.internal.GeneratedComponent;

/** Stand-in for dagger.hilt.internal.GeneratedComponent (a marker) under the name the decompiled code uses. */
public interface a extends GeneratedComponent {
}
