package f.x;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import f.z.a.f_2;

/**
 * Stand-in for androidx.room.EntityInsertionAdapter under the name the decompiled code uses: it
 * extends it, createQuery hands on to c, bind to e (with the statement under its short name), and
 * g / f are insert(entity) / insert(entities).
 */
public abstract class i_2<T> extends EntityInsertionAdapter<T> {
    public i_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new f_2(statement), entity);
    }

    public final void g(T entity) {
        insert(entity);
    }

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }
}
