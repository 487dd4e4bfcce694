/*
 * Hooks MainFragment into Hilt through FragmentComponentManager. M and L each make sure the
 * context wrapper exists and then inject, and k returns that wrapper instead of the superclass's
 * context. inject casts the lazily built component to MainFragmentInjector and casts the fragment
 * to MainFragment, so only a MainFragment subclass can be injected without a ClassCastException.
 */
package app.core.ui.fragments.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.tv.core.fragments.main.MainFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ru.velraren.bonustv.fragments.main.MainFragment;

/** Base class that builds the dependency component and injects {@link MainFragment}. */
public abstract class MainBaseFragment extends f.q.b.m_2 implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * M and L both call inject, so this flag keeps the injector to one run per instance.
   */
  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  public MainBaseFragment() {
    super();
  }

  public MainBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Builds the wrapper at most once, from the host context. */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.k(), this);
    }
  }

  @Override
  public Context k() {
    // With neither a superclass context nor a wrapper, null comes back. Once built, the wrapper is
    // returned even if super.k() is null.
    if (super.k() == null && contextWrapper == null) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void M(Context context) {
    super.M(context);
    initContext();
    inject();
  }

  @Override
  public void L(Activity activity) {
    // Fails only when a wrapper from an earlier call exists and belongs to an activity other than
    // the one passed now.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater W(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(t(), this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field. The outer test skips the lock once the manager
    // is built, and the inner test stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Injects once; the flag is set before the injector call. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragmentInjector) generatedComponent()).injectMainFragment((MainFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory l() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.l());
  }
}
