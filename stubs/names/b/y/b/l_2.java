package b.y.b;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses: e is invoke. */
public interface l_2<P1, R> extends Function1<P1, R> {
    default R e(P1 p1) { return invoke(p1); }
}
