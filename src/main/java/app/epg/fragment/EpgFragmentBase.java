/*
 * Wires Hilt injection into EpgMainFragment. On attach, it wraps the context with
 * FragmentComponentManager.createContextWrapper, lazily builds one component manager, and injects
 * the fragment through the component cast to EpgMainFragmentInjector. Both attach overrides create
 * the wrapper before injecting. k and W hand out the wrapped context, so callers and inflated
 * views resolve through the fragment's component.
 */
package app.epg.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.q.b.m_2;
import androidx.lifecycle.ViewModelProvider;

import h.a.a.c.c.f_2;

import ru.velraren.bonustv.fragments.main.epg.EpgMainFragment;

public abstract class EpgFragmentBase extends m_2 implements h.a.b.b_2 {

    // ContextWrapper must be a ViewComponentManager.FragmentContextWrapper
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public EpgFragmentBase() {
        super();
    }

    public EpgFragmentBase(int contentLayoutId) {
        super(contentLayoutId);

    }

    @Override
    public ViewModelProvider.Factory l() {
        return g.c.b.e.a.o1(this, super.l());
    }

    @Override
    public Context k() {
        // Returns null only while there is neither a base context nor a wrapper. Once a wrapper
        // exists, it is returned even if the base context is null.
        if (super.k() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void M(Context context) {
        super.M(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void L(Activity activity) {
        this.R = true;
        ContextWrapper wrapper = contextWrapper;
        // The check passes whenever no wrapper exists yet, so the first attach is never rejected.
        g.c.b.e.a.F(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater inflater = t();
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built once, and later calls keep the first one; this is why L checks a
        // repeated attach against the existing wrapper.
        if (contextWrapper == null) {
            Context context = super.k();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Lazily creates the component manager once per fragment and returns its component.
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock stops two threads that both saw null from
                // building two managers. volatile makes the finished manager visible to readers
                // that skip the lock.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so M and L can both call this and the fragment is
            // still injected only once.
            injected = true;
            ((EpgMainFragmentInjector) e()).injectFragment((EpgMainFragment) this);
        }
    }

}
