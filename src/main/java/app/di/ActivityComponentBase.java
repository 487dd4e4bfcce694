/*
 * Abstract Hilt activity component type that merges the activity entry points for view-model
 * factories and fragment component builders with the app's ActivityComponent injection interface.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent, dagger.hilt.android.components.ActivityComponent {
}
