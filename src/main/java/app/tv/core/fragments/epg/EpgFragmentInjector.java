/*
 * The base fragment casts its dependency component to this type to inject through it.
 */
package app.tv.core.fragments.epg;

import ru.velraren.bonustv.fragments.epg.EpgFragment;

/** Injects the dependencies of a EpgFragment; called from BaseEpgFragment.inject(), at most once per instance. */
public interface EpgFragmentInjector {
  void injectEpgFragment(EpgFragment fragment);
}
