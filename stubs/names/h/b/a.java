package h.b;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/** Stand-in for dagger.internal.DoubleCheck's static helper: a is reentrantCheck (a b_2 placeholder counts as its MemoizedSentinel). */
public final class a {
    private a() {
    }

    public static Object a(Object currentInstance, Object newInstance) { return DoubleCheck.reentrantCheck(currentInstance instanceof b_2 ? new MemoizedSentinel() : currentInstance, newInstance); }
}
