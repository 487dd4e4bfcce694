package d.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.Dispatchers under the name the decompiled code uses: c is the object, a its Default dispatcher. */
public final class p0 {
    public static final p0 c = new p0();
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private p0() {
    }
}
