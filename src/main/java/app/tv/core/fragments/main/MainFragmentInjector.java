/*
 * The base fragment casts its dependency component to this type to inject through it.
 */
package app.tv.core.fragments.main;

import ru.velraren.bonustv.fragments.main.MainFragment;

/** Injects the dependencies of a MainFragment; called from MainBaseFragment.inject(), at most once per instance. */
public interface MainFragmentInjector {
  void injectMainFragment(MainFragment fragment);
}
