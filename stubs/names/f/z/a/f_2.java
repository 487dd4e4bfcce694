package f.z.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name the decompiled code uses:
 * it holds the real statement; D, u, c0 and x are bindNull, bindString, bindLong and
 * executeUpdateDelete.
 */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void D(int index) {
        statement.bindNull(index);
    }

    public void u(int index, String value) {
        statement.bindString(index, value);
    }

    public void c0(int index, long value) {
        statement.bindLong(index, value);
    }

    public int x() {
        return statement.executeUpdateDelete();
    }
}
