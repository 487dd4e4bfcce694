package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component: the Hilt view-model map's entry point and the component markers.
 */
public abstract class ViewModelComponentBase implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {
}
