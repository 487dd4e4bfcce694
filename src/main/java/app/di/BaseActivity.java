/*
 * Base activity that owns the activity's Hilt component manager and wires injection into the
 * lifecycle. Each constructor registers an ActivityInjector, which calls e() once a context
 * exists. e() builds the manager on first use and returns its component.
 * getDefaultViewModelProviderFactory wraps the standard factory through Hilt's activity factory.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity implements h.a.b.b_2 {

    /**
     * volatile so that the unlocked null check in e() sees a fully built manager published by
     * another thread.
     */
    public volatile h.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjector so that injection runs at most once.
     */
    public boolean injected = false;

    public BaseActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object e() {
        // Lazily creates the component manager, double-checked under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h.a.a.c.c.a(this);
                }
            }
        }
        // The component comes from the manager, so repeated calls go through the same manager
        // instance.
        return componentManager.e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
