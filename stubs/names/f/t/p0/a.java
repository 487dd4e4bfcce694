package f.t.p0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for a class that merged static helpers of several libraries; the member used here is
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow.
 */
public final class a {
    private a() {
    }

    public static int h(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
