package app.splash.tasks;

import ru.velraren.bonustv.fragments.splash.SplashFragment;

/** Injects the dependencies of a SplashFragment. */
public interface SplashFragment_GeneratedInjector {
  /**
   * Called from Hilt_SplashFragment.inject(), at most once per instance.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
