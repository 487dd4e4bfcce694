/*
 * Gives its subclass injected dependencies at most once, and hands out a wrapped context and
 * layout inflater instead of the plain ones. M and L both prepare the context wrapper before
 * calling injectIfNeeded, so the wrapper exists whenever injection runs, and k hands that cached
 * wrapper to callers. e builds the component manager on first use and returns the object that
 * injectIfNeeded casts to FavoriteMainFragmentInjector. Because injectIfNeeded casts this to
 * FavoriteMainFragment, only that class may extend this base, or the cast throws.
 */
package app.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import f.q.b.m_2;
import androidx.lifecycle.ViewModelProvider;

import ru.velraren.bonustv.fragments.main.favorite.FavoriteMainFragment;

/**
 * Hilt base class that wraps the context and injects {@link FavoriteMainFragment}.
 */
public abstract class FavoriteMainFragmentBase extends m_2 implements h.a.b.b_2 {
  /**
   * Null until prepareContextWrapper first runs; after that it is reused for the life of the
   * instance, since nothing here resets it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Flipped before the injector is called, so a repeated M or L call, or a call made during
   * injection, sees true and skips injection.
   */
  public boolean injected = false;

  public FavoriteMainFragmentBase() {
  }

  public FavoriteMainFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call with a null field creates the wrapper, so later calls keep the first base
   * context even if super.k() changes.
   */
  public final void prepareContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.k(), this);
    }
  }

  @Override
  public void M(Context context) {
    super.M(context);
    prepareContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void L(Activity activity) {
    R = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first argument is true when no wrapper exists yet or f_2.b of the existing wrapper is
    // this same activity; a second L call with another activity makes it false.
    g.c.b.e.a.F(contextWrapper == null || h.a.a.c.c.f_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    prepareContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater W(Bundle savedInstanceState) {
    LayoutInflater inflater = t();
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FavoriteMainFragmentInjector) e()).injectFavoriteMainFragment((FavoriteMainFragment) this);
    }
  }

  @Override
  public Context k() {
    // Returns null only when there is neither a base context nor a cached wrapper; once a wrapper
    // is cached it is returned even if super.k() is null.
    if (super.k() == null && contextWrapper == null) {
      return null;
    }
    prepareContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory l() {
    return g.c.b.e.a.o1(this, super.l());
  }

  @Override
  public final Object e() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new h.a.a.c.c.f_2(this);
        }
      }
    }
    return componentManager.e();
  }

  /**
   * volatile, so the null check in e that runs outside the lock sees a fully built manager once
   * another thread has set it inside the lock.
   */
  public volatile h.a.a.c.c.f_2 componentManager;
  public final Object componentLock = new Object();
}
