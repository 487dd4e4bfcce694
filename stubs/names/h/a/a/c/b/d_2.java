package h.a.a.c.b;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories: only its nested entry point is named. */
public final class d_2 {
    private d_2() {
    }

    /** Stand-in for DefaultViewModelFactories.FragmentEntryPoint: getHiltInternalFactoryFactory hands on to a. */
    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
        DefaultViewModelFactories.InternalFactoryFactory a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() { return a(); }
    }
}
