/*
 * Adapts a function taking a list of EpgEntity to the c0 observer type: each list delivered to d
 * is handed unchanged to the function's e.
 */
package app.player.viewmodel;

import kotlin.Unit;
import b.y.b.l_2;
import b.y.c.j_2;

import f.t.c0;

import java.util.List;

import app.entity.EpgEntity;

// Вспомогательный класс для наблюдателя со списком
public final class ListObserver implements c0<List<EpgEntity>> {
    public final l_2<List<EpgEntity>, Unit> function;

    public ListObserver(l_2<List<EpgEntity>, Unit> function) {
        this.function = function;
    }

    @Override
    public final void d(List<EpgEntity> data) {
        j_2.e(function, "$tmp0");
        function.e(data);
    }
}
