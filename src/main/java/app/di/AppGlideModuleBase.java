package app.di;

import ru.velraren.bonustv.MyAppGlideModule;

/**
 * Also extends ApplicationComponent, so it carries inject(MainApplication) as well as the module
 * injector.
 */
public abstract class AppGlideModuleBase implements h.a.a.c.c.c.a, h.a.b.a, ApplicationComponent, MyAppGlideModule.OkHttpClientProvider {
}
