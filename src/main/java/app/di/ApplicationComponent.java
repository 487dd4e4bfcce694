package app.di;

import ru.velraren.bonustv.MainApplication;

/**
 * Injection entry point, called from BaseApplication.onCreate before the superclass runs.
 */
public interface ApplicationComponent {
    /**
     * Injects the dependencies described by this component into the given {@code application}.
     */
    void inject(MainApplication application);


}
