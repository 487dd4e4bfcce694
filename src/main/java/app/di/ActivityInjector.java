/*
 * Listener that BaseActivity registers to inject the activity through the component returned by
 * its e() method.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ru.velraren.bonustv.MainActivity;

/**
 * Injects the activity once, the first time a context is available.
 */
public class ActivityInjector implements OnContextAvailableListener {

    public final BaseActivity activity;

    public ActivityInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag stops a second injection if a context becomes available again; the
        // cast requires the activity to be a MainActivity.
        if(!activity.injected) {
            activity.injected = true;
            ((ActivityComponent) activity.e()).inject((MainActivity) activity);
        }
    }
}
