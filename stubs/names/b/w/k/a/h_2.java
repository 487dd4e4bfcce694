package b.w.k.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled code
 * uses: it extends it, and create hands on to b, invokeSuspend to h.
 */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> b(Object value, Continuation<?> completion);

    public abstract Object h(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return b(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return h(result);
    }
}
