package f.x;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx.room.CoroutinesRoom under the name the decompiled code uses: a is its
 * static execute overload that takes a CancellationSignal.
 */
public final class f_2 {
    private f_2() {
    }

    public static <R> Object a(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }
}
