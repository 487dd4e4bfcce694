package app.favorite;

import ru.velraren.bonustv.fragments.main.favorite.FavoriteMainFragment;

/**
 * Injects the dependencies of a {@link FavoriteMainFragment}.
 */
public interface FavoriteMainFragmentInjector {
    /**
     * Called at most once per fragment instance, guarded by the injected flag in its base class.
     */
    void injectFavoriteMainFragment(FavoriteMainFragment fragment);
}
