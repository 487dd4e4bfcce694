package f.x.w;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import f.x.p;

/** Stand-in for androidx.room.util.DBUtil under the name the decompiled code uses (query only). */
public final class b_2 {
    private b_2() {
    }

    public static Cursor c(RoomDatabase db, p query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }
}
