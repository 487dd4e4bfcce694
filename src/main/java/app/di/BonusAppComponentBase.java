package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import ru.velraren.bonustv.MyAppGlideModule;

/**
 * Also extends ApplicationComponent, so it carries inject(MainApplication) as well as the Glide
 * module's OkHttpClientProvider.
 */
public abstract class BonusAppComponentBase implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationComponent, MyAppGlideModule.OkHttpClientProvider {
}
