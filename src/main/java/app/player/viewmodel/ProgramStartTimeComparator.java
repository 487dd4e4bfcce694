/*
 * Orders EpgEntity values by timeStop alone, passing the two timeStop values to P; timeStart is
 * never read.
 */
package app.player.viewmodel;

import java.util.Comparator;

import app.entity.EpgEntity;

public final class ProgramStartTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return g.c.b.e.a.P(((EpgEntity) t).timeStop, ((EpgEntity) t2).timeStop);
    }
}
