package h.a.a.c.c;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Stand-in for dagger.hilt.android.internal.managers.ComponentSupplier (get). */
public interface e_2 extends ComponentSupplier {
}
