package h.a.a.c.b;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stand-in for DefaultViewModelFactories.ActivityEntryPoint: getHiltInternalFactoryFactory hands on to a. */
public interface a extends DefaultViewModelFactories.ActivityEntryPoint {
    DefaultViewModelFactories.InternalFactoryFactory a();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() { return a(); }
}
