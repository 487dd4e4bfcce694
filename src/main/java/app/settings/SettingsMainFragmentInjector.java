package app.settings;

import ru.velraren.bonustv.fragments.main.settings.SettingsMainFragment;

/**
 * Injects the dependencies of a {@link SettingsMainFragment}.
 */
public interface SettingsMainFragmentInjector {
    /**
     * Called at most once per fragment instance, guarded by the injected flag in its base class.
     */
    void injectSettingsMainFragment(SettingsMainFragment fragment);
}
