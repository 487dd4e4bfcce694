package f.a.e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Stand-in for androidx.activity.contextaware.OnContextAvailableListener: onContextAvailable hands on to a. */
public interface b_2 extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) { a(context); }
}
