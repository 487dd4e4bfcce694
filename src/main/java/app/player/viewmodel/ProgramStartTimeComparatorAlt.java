/*
 * Its compare body matches ProgramStartTimeComparator: it orders EpgEntity values by timeStop,
 * passing them to P.
 */
package app.player.viewmodel;

import java.util.Comparator;

import app.entity.EpgEntity;

public final class ProgramStartTimeComparatorAlt<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return g.c.b.e.a.P(((EpgEntity) t).timeStop, ((EpgEntity) t2).timeStop);
    }
}
