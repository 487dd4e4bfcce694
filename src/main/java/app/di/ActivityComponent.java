package app.di;

import ru.velraren.bonustv.MainActivity;

/**
 * Injection entry point that ActivityInjector calls once per activity.
 */
public interface ActivityComponent {
    /**
     * Injects the dependencies described by this component into the given {@code activity}.
     */
    void inject(MainActivity activity);

}
