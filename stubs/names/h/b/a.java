package h.b;

import dagger.internal.DoubleCheck;

/** Stand-in for dagger.internal.DoubleCheck's static helper: a is reentrantCheck. */
public final class a {
    private a() {
    }

    public static Object a(Object currentInstance, Object newInstance) { return DoubleCheck.reentrantCheck(currentInstance, newInstance); }
}
