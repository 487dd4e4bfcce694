/*
 * Hooks the splash fragment into Hilt. A context wrapper is made once and served from k, a
 * component holder is created on first use under a lock, and field injection through
 * SplashFragment_GeneratedInjector runs a single time. The two attach overrides, M for a Context
 * and L for an Activity, each prepare the wrapper and then call inject, so injection happens on
 * whichever arrives first.
 */
package app.splash.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import ru.velraren.bonustv.fragments.splash.SplashFragment;

/** Base class that builds the dependency component and injects {@link SplashFragment}. */
public abstract class Hilt_SplashFragment extends f.q.b.m_2 implements h.a.b.b_2 {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile h.a.a.c.c.f_2 componentManager;

  public final Object componentLock = new Object();

  public Hilt_SplashFragment() {
    super();
  }

  public Hilt_SplashFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.k(), this);
    }
  }

  @Override
  public Context k() {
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
    // Before injecting, the check accepts only a first attach, or a repeat attach whose wrapper
    // maps through f_2.b to this same activity.
    R = true;
    g.c.b.e.a.F(
        contextWrapper == null
            || h.a.a.c.c.f_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater W(Bundle savedInstanceState) {
    LayoutInflater inflater = t();
    // The inflater is rebuilt over a component-aware wrapper of the inflater from t(), so the
    // views it inflates see the wrapped context.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object e() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new h.a.a.c.c.f_2(this);
        }
      }
    }
    return componentManager.e();
  }

  public void inject() {
    if (!injected) {
      // The flag goes up before injection, so later calls skip it; the cast of this fails unless
      // the object is a SplashFragment.
      injected = true;
      ((SplashFragment_GeneratedInjector) e())
          .injectSplashFragment((SplashFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory l() {
    return g.c.b.e.a.o1(this, super.l());
  }
}
