package b.y.b;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses: the
 * decompiled lambdas implement v, and invoke hands on to it.
 */
public interface p extends Function2<Object, Object, Object> {
    Object v(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return v(p1, p2);
    }
}
