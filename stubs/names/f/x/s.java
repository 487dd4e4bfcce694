package f.x;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import f.z.a.f_2;

/**
 * Stand-in for androidx.room.SharedSQLiteStatement under the name the decompiled code uses: it
 * extends it, createQuery hands on to c, and a / d are acquire / release.
 */
public abstract class s extends SharedSQLiteStatement {
    public s(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void d(f_2 statement) {
        release(statement.statement);
    }
}
