/*
 * Adapts a function taking a Long to the c0 observer type: d passes each Long it receives straight
 * to the wrapped function's e.
 */
package app.player.viewmodel;

import kotlin.Unit;
import b.y.b.l_2;
import b.y.c.j_2;

import f.t.c0;

// Вспомогательный класс для наблюдателя с Long
public final class LongObserver implements c0<Long> {
    public final l_2<Long, Unit> function;

    public LongObserver(l_2<Long, Unit> function) {
        this.function = function;
    }

    @Override
    public final void d(Long data) {
        j_2.e(function, "$tmp0");
        function.e(data);
    }
}
