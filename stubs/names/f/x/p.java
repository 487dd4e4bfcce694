package f.x;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under the name the decompiled code uses: it holds the
 * real query; g, c0 and m are acquire, bindLong and release.
 */
public final class p {
    public final RoomSQLiteQuery query;

    private p(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static p g(String sql, int argumentCount) {
        return new p(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void c0(int index, long value) {
        query.bindLong(index, value);
    }

    public void m() {
        query.release();
    }
}
