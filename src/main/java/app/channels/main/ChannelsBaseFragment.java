/*
 * Hilt injection base for ChannelsMainFragment. It wraps the fragment's context in a Hilt context
 * wrapper once, builds the FragmentComponentManager lazily under double-checked locking, and
 * injects the fragment at most once. Both L(Activity) and M(Context) call ensureContextWrapper
 * before inject. As a result, the wrapper exists before the component is used, and the injected
 * flag keeps a second call from injecting again.
 */
package app.channels.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import f.q.b.m_2;

import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;

public abstract class ChannelsBaseFragment extends m_2 implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   /**
    * volatile makes the double-checked read in generatedComponent see a fully constructed manager
    * from another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public ChannelsBaseFragment() {
   }

   public ChannelsBaseFragment(int layoutId) {
      super(layoutId);
   }

   public final void ensureContextWrapper() {
      // Only the first call creates the wrapper around super.k(). Later calls keep it, even if the
      // underlying context changes.
      if (this.contextWrapper == null) {
         Context context = super.k();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   @Override
   public void L(Activity activity) {
      this.R = true;
      ContextWrapper contextWrapper = this.contextWrapper;
      boolean sameActivity;
      // sameActivity is true when no wrapper exists yet, or when the existing wrapper resolves to
      // the same activity that was passed in.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      g.c.b.e.a.F(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater W(Bundle savedInstanceState) {
      LayoutInflater inflater = t();
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check avoids synchronizing after creation, and the
      // second check inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a re-entrant call returns without injecting twice.
         // The cast means only a ChannelsMainFragment subclass can be injected; any other subclass
         // throws ClassCastException.
         this.injected = true;
         ((ChannelsInjector) this.generatedComponent()).inject((ChannelsMainFragment) this);
      }

   }

   @Override
   public void M(Context context) {
      super.M(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public Context k() {
      // Null is returned only when neither a base context nor a wrapper exists. In every other
      // case, callers receive the Hilt wrapper.
      if (super.k() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory l() {
      ViewModelProvider.Factory factory = super.l();
      return g.c.b.e.a.o1(this, factory);
   }
}
