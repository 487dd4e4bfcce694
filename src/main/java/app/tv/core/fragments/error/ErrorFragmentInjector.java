/*
 * The base fragment casts its dependency component to this type to inject through it.
 */
package app.tv.core.fragments.error;

import ru.velraren.bonustv.fragments.error.ErrorFragment;

/** Injects the dependencies of a ErrorFragment; called from ErrorBaseFragment.inject(), at most once per instance. */
public interface ErrorFragmentInjector {
  void injectErrorFragment(ErrorFragment fragment);
}
