package b.y.c;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: only the synthetic constructors name it. */
public final class f_2 {
    private f_2() {
    }
}
