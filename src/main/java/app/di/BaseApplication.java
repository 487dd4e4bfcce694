/*
 * Base application that creates the app-wide BonusAppComponent on demand through an
 * ApplicationComponentManager and exposes it through e().
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import ru.velraren.bonustv.MainApplication;

public abstract class BaseApplication extends Application implements h.a.b.b_2 {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
         new ComponentSupplier() {
             @Override
             public Object get() {
                 // Runs when the manager first asks for the component; the new BonusAppComponent
                 // is built around this application instance.
                 return new BonusAppComponent(new h.a.a.c.d.a(BaseApplication.this));
             }
         } );

    @Override
    public final Object e() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationComponent) componentManager.generatedComponent()).inject((MainApplication) this);
        // Injection on the line above runs before the platform's onCreate work, and its cast
        // requires the application to be a MainApplication.
        super.onCreate();
    }
}
