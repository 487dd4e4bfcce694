/*
 * Builds the app's dependency graph: the application component lazily creates seven shared
 * objects, and nested builders make retained, activity, fragment and view-model components that
 * reach it through the references they store. Each shared object sits in a volatile field that
 * starts as its own h.b.b_2 object and is built once, on first request, under double-checked
 * locking on that object. View models come from SwitchingProvider, picked by id, through a map
 * whose class-name keys match the set in ActivityComponent.getHiltInternalFactoryFactory. First
 * use builds dependencies in order: OkHttpClient, Retrofit, ApiService, BearerAuthorizer, and the
 * database before ChannelRepository2.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.channel.ChannelRepository2;
import app.device.DeviceRepository;
import app.network.BearerAuthorizer;
import app.network.ApiService;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import g.c.c.b.t;


import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.velraren.bonustv.MainActivity;
import ru.velraren.bonustv.MainApplication;
import ru.velraren.bonustv.fragments.epg.EpgFragment;
import ru.velraren.bonustv.fragments.epg.EpgFragmentViewModel;
import ru.velraren.bonustv.fragments.error.ErrorFragment;
import ru.velraren.bonustv.fragments.error.ErrorFragmentViewModel;
import ru.velraren.bonustv.fragments.main.MainFragment;
import ru.velraren.bonustv.fragments.main.MainViewModel;
import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;
import ru.velraren.bonustv.fragments.main.epg.EpgMainFragment;
import ru.velraren.bonustv.fragments.main.favorite.FavoriteMainFragment;
import ru.velraren.bonustv.fragments.main.settings.SettingsMainFragment;
import ru.velraren.bonustv.fragments.player.PlayerFragment;
import ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel;
import ru.velraren.bonustv.fragments.playerError.PlayerErrorFragment;
import ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel;
import ru.velraren.bonustv.fragments.splash.SplashFragment;
import ru.velraren.bonustv.fragments.splash.SplashViewModel;
import ru.velraren.database.BonusDatabase;

public final class BonusAppComponent extends BonusAppComponentBase {

    /**
     * Each of the seven fields below starts as a separate h.b.b_2 object and is replaced once by
     * the built instance. The provide code reads "still an h.b.b_2" as not built yet and
     * synchronizes on that initial object, so every field has its own lock. The fields are
     * volatile so that a thread finding a built instance without locking also sees it fully
     * constructed.
     */
    public volatile Object okHttpClient = new h.b.b_2();
    public volatile Object bonusDatabase = new h.b.b_2();
    public volatile Object repository = new h.b.b_2();
    public volatile Object settingsStore = new h.b.b_2();
    public volatile Object retrofit = new h.b.b_2();
    public volatile Object apiService = new h.b.b_2();
    public volatile Object apiRepository = new h.b.b_2();

    /**
     * Wherever an Application is needed, it is obtained from this object via g.c.b.e.a.r3, while
     * provideRetrofit and provideOkHttpClient pass its field a as the Context.
     */
    public final h.a.a.c.d.a applicationModule;

    public final BonusAppComponent self = this;

    /**
     * Nothing is built here; each shared object waits for its first provide call.
     */
    public BonusAppComponent(
            h.a.a.c.d.a applicationModuleLocal) {

        this.applicationModule = applicationModuleLocal;
    }

    /**
     * Every call gives a new builder, and every build gives a new ActivityRetainedComponent, yet
     * all of them point at this one component and so share its singletons.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(self);
    }

    /**
     * Holds only the application component; build can be called repeatedly, and each call yields a
     * fresh retained component.
     */
    public static final class ActivityRetainedComponentBuilder
            implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final BonusAppComponent applicationComponent;

        public ActivityRetainedComponentBuilder(BonusAppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(applicationComponent);
        }
    }

    /**
     * Retained scope that creates its lifecycle lazily and passes itself and the application graph to
     * every child builder.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        public final ActivityRetainedComponent self = this;
        /**
         * Kept per retained component, so each one gets its own ActivityRetainedLifecycle, created
         * with the same double-checked scheme as the application fields.
         */
        public volatile Object lifecycle = new h.b.b_2();

        public final BonusAppComponent applicationComponent;

        public ActivityRetainedComponent(BonusAppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object instance = lifecycle;
            // Fast path: once the lifecycle is stored, no lock is taken; only a field still
            // holding its initial object leads into the synchronized block.
            if (instance instanceof h.b.b_2) {
                synchronized (instance) {
                    // Re-read under the lock, because another thread may have stored the lifecycle
                    // while this one waited; without this step a second lifecycle would be created
                    // and different callers would get different ones.
                    instance = lifecycle;
                    if (instance instanceof h.b.b_2) {
                        instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        h.b.a.a(lifecycle, instance);
                        // The field is written only after the instance is complete, so the
                        // volatile write publishes a finished object to readers that skip the
                        // lock.
                        lifecycle = instance;
                    }
                }
            }
            return (ActivityRetainedLifecycle) instance;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each activity builder carries this retained component as well as the application
            // component, so every activity created from it shares both parents.
            return new ActivityComponentBuilder(applicationComponent, self);
        }

        /**
         * Per view-model scope. Each provider is created on the first call to getHiltViewModelMap
         * and then kept in its volatile field for later calls.
         */
        public static final class ViewModelC extends ViewModelComponentBase {
            /**
             * These stay null until the first getHiltViewModelMap call and are then reused. They
             * are set without a lock, and a SwitchingProvider keeps only its component and id, so
             * two providers made for the same slot build the same kind of view model.
             */
            public volatile i.a.a<EpgFragmentViewModel> epgFragmentViewModelProvider;
            public volatile i.a.a<ErrorFragmentViewModel> errorFragmentViewModelProvider;
            public volatile i.a.a<MainViewModel> mainViewModelProvider;
            public volatile i.a.a<PlayerErrorViewModel> playerErrorViewModelProvider;
            public volatile i.a.a<PlayerFragmentViewModel> playerFragmentViewModelProvider;
            public volatile i.a.a<SplashViewModel> splashViewModelProvider;
            public final ViewModelC self = this;
            public final BonusAppComponent applicationComponent;
            public final ActivityRetainedComponent retainedComponent;

            public ViewModelC(BonusAppComponent applicationComponent,
                              ActivityRetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
                this.applicationComponent = applicationComponent;
                this.retainedComponent = retainedComponent;
            }

            /**
             * On every call a new builder is filled with six entries mapping class name to
             * provider, while the providers themselves are created once per ViewModelC and reused.
             * For example, the MainViewModel key always maps to the provider with id 2, whose get
             * builds a MainViewModel from the repository, the device store and the Application.
             */
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                g.c.b.e.a.D(6, "expectedSize");
                // The 6 here and in the D call above equals the six entries put below.
                t.a builder = new t.a<>(6);
                i.a.a<EpgFragmentViewModel> epgProvider = epgFragmentViewModelProvider;
                if (epgProvider == null) {
                    // The id chosen here selects the branch in SwitchingProvider.get, so ids 0 to
                    // 5 must stay paired with their keys; a wrong id would build the wrong view
                    // model for that class name.
                    epgProvider = new SwitchingProvider<>(applicationComponent, retainedComponent, self, 0);
                    epgFragmentViewModelProvider = epgProvider;
                }
                // Keys are fully qualified class names, and they must match the names listed in
                // ActivityComponent.getHiltInternalFactoryFactory.
                builder.c("ru.velraren.bonustv.fragments.epg.EpgFragmentViewModel", epgProvider);
                i.a.a<ErrorFragmentViewModel> errorProvider = errorFragmentViewModelProvider;
                if (errorProvider == null) {
                    errorProvider = new SwitchingProvider<>(applicationComponent, retainedComponent, self, 1);
                    errorFragmentViewModelProvider = errorProvider;
                }
                builder.c("ru.velraren.bonustv.fragments.error.ErrorFragmentViewModel", errorProvider);
                i.a.a<MainViewModel> mainProvider = mainViewModelProvider;
                if (mainProvider == null) {
                    mainProvider = new SwitchingProvider<>(applicationComponent, retainedComponent, self, 2);
                    mainViewModelProvider = mainProvider;
                }
                builder.c("ru.velraren.bonustv.fragments.main.MainViewModel", mainProvider);
                i.a.a<PlayerErrorViewModel> playerErrorProvider = playerErrorViewModelProvider;
                if (playerErrorProvider == null) {
                    playerErrorProvider = new SwitchingProvider<>(applicationComponent, retainedComponent, self, 3);
                    playerErrorViewModelProvider = playerErrorProvider;
                }
                builder.c("ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel", playerErrorProvider);
                i.a.a<PlayerFragmentViewModel> playerProvider = playerFragmentViewModelProvider;
                if (playerProvider == null) {
                    playerProvider = new SwitchingProvider<>(applicationComponent, retainedComponent, self, 4);
                    playerFragmentViewModelProvider = playerProvider;
                }
                builder.c("ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel", playerProvider);
                i.a.a<SplashViewModel> splashProvider = splashViewModelProvider;
                if (splashProvider == null) {
                    splashProvider = new SwitchingProvider<>(applicationComponent, retainedComponent, self, 5);
                    splashViewModelProvider = splashProvider;
                }
                builder.c("ru.velraren.bonustv.fragments.splash.SplashViewModel", splashProvider);
                return builder.a();
            }

            // Creates the view model selected by id.
            public static final class SwitchingProvider<T> implements i.a.a<T> {
                public final ViewModelC viewModelComponent;
                public final int id;

                /**
                 * Only the view-model component and the id are kept; get reaches the application
                 * graph through viewModelComponent.applicationComponent.
                 */
                public SwitchingProvider(BonusAppComponent applicationComponent,
                                         ActivityRetainedComponent retainedComponent,
                                         ViewModelC viewModelComponent, int id) {
                    this.viewModelComponent = viewModelComponent;
                    this.id = id;
                }

                @Override
                public T get() {
                    // Nothing is cached per provider: each get builds a new view model, and only
                    // its dependencies are the shared instances of the application component.
                    switch (id) {
                        case 0: {
                            // EpgFragmentViewModel needs only the shared ChannelRepository2, and
                            // the first request for that repository also builds the database.
                            ChannelRepository2 repository = BonusAppComponent.provideRepository(viewModelComponent.applicationComponent);
                            return (T) new EpgFragmentViewModel(repository);
                        }
                        case 1: {
                            DeviceRepository settings = BonusAppComponent.provideSettingsStore(viewModelComponent.applicationComponent);
                            return (T) new ErrorFragmentViewModel(settings);
                        }
                        case 2: {
                            BonusAppComponent component = viewModelComponent.applicationComponent;
                            ChannelRepository2 repository = BonusAppComponent.provideRepository(component);
                            DeviceRepository settings = BonusAppComponent.provideSettingsStore(component);
                            // Fetched from applicationModule on each call rather than stored in a
                            // field of this component.
                            Application application = g.c.b.e.a.r3(component.applicationModule);
                            return (T) new MainViewModel(repository, settings, application);
                        }
                        case 3: {
                            DeviceRepository settings = BonusAppComponent.provideSettingsStore(viewModelComponent.applicationComponent);
                            return (T) new PlayerErrorViewModel(settings);
                        }
                        // On its first run, id 4 may build the repository, the database, the
                        // device store and the OkHttpClient, in that order.
                        case 4: {
                            BonusAppComponent component = viewModelComponent.applicationComponent;
                            ChannelRepository2 repository = BonusAppComponent.provideRepository(component);
                            DeviceRepository settings = BonusAppComponent.provideSettingsStore(component);
                            // This is the same OkHttpClient instance that provideRetrofit hands to
                            // AppModule.provideRetrofit, since both go through the one
                            // okHttpClient field.
                            OkHttpClient client = component.provideOkHttpClient();
                            Application application = g.c.b.e.a.r3(component.applicationModule);
                            return (T) new PlayerFragmentViewModel(repository, settings, client, application);
                        }
                        case 5: {
                            BonusAppComponent component = viewModelComponent.applicationComponent;
                            ChannelRepository2 repository = BonusAppComponent.provideRepository(component);
                            // ApiService and BearerAuthorizer have no provide method in this
                            // class, so their lazy creation is written inline here with the same
                            // double-checked scheme, with the ApiService check nested inside the
                            // BearerAuthorizer one.
                            Object apiRepository = component.apiRepository;
                            if (apiRepository instanceof h.b.b_2) {
                                // On first build the locks are taken in the order apiRepository,
                                // apiService, then retrofit and okHttpClient inside
                                // provideRetrofit; no method in this class takes them in the
                                // reverse order.
                                synchronized (apiRepository) {
                                    apiRepository = component.apiRepository;
                                    if (apiRepository instanceof h.b.b_2) {
                                        // ApiService is looked at only while BearerAuthorizer is
                                        // unbuilt, so once the authorizer exists this branch no
                                        // longer touches the service.
                                        Object apiService = component.apiService;
                                        if (apiService instanceof h.b.b_2) {
                                            synchronized (apiService) {
                                                apiService = component.apiService;
                                                if (apiService instanceof h.b.b_2) {
                                                    // The service is made from the single Retrofit kept by
                                                    // provideRetrofit, so it shares that instance and
                                                    // its client.
                                                    apiService = AppModule.provideApiService(component.provideRetrofit());
                                                    h.b.a.a(component.apiService, apiService);
                                                    component.apiService = apiService;
                                                }
                                            }
                                        }
                                        apiRepository = new BearerAuthorizer((ApiService) apiService);
                                        h.b.a.a(component.apiRepository, apiRepository);
                                        component.apiRepository = apiRepository;
                                    }
                                }
                            }
                            DeviceRepository settings = BonusAppComponent.provideSettingsStore(component);
                            Application application = g.c.b.e.a.r3(component.applicationModule);
                            // apiRepository holds a BearerAuthorizer at this point: either it was
                            // just built above or an earlier call stored one, and this field is
                            // set nowhere else in the class.
                            return (T) new SplashViewModel(repository, (BearerAuthorizer) apiRepository, settings, application);
                        }
                        default:
                            // Only ids 0 to 5 are created in ViewModelC.getHiltViewModelMap, so any
                            // other id is an internal error.
                            throw new AssertionError(id);
                    }
                }
            }
        }

        /**
         * Each build gives a new ViewModelC with its own provider fields; if savedStateHandle was
         * never called, null is passed as the handle.
         */
        public static final class ViewModelCBuilder
                implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;
            public final BonusAppComponent applicationComponent;
            public final ActivityRetainedComponent retainedComponent;

            public ViewModelCBuilder(BonusAppComponent applicationComponent,
                                     ActivityRetainedComponent retainedComponent) {
                this.applicationComponent = applicationComponent;
                this.retainedComponent = retainedComponent;
            }

            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelC build() {
                return new ViewModelC(applicationComponent, retainedComponent, savedStateHandle);
            }
        }

        /**
         * Has no lazily built state of its own; everything it hands out comes from its two parent
         * components.
         */
        public static final class ActivityComponent extends ActivityComponentBase {
            public final ActivityComponent self = this;
            public final BonusAppComponent applicationComponent;
            public final ActivityRetainedComponent retainedComponent;

            public ActivityComponent(BonusAppComponent applicationComponent,
                                     ActivityRetainedComponent retainedComponent, Activity activity) {
                this.applicationComponent = applicationComponent;
                this.retainedComponent = retainedComponent;
            }

            /**
             * Builds a new key set and a new ViewModelCBuilder on every call; the builder carries
             * both parent components, so every ViewModelC it makes reaches the same application
             * singletons as the rest of the graph.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                Application application = g.c.b.e.a.r3(applicationComponent.applicationModule);
                Object[] keys = {"ru.velraren.bonustv.fragments.epg.EpgFragmentViewModel",
                        "ru.velraren.bonustv.fragments.error.ErrorFragmentViewModel",
                        "ru.velraren.bonustv.fragments.main.MainViewModel",
                        "ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel",
                        "ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel",
                        "ru.velraren.bonustv.fragments.splash.SplashViewModel"};
                // The names must match those
                // put in ViewModelC.getHiltViewModelMap.
                Set<String> viewModelKeys = (Set) ImmutableSet.copyOf(keys);
                ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(applicationComponent, retainedComponent);
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelBuilder);
            }

            @Override
            public void inject(MainActivity mainActivity) {
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder(applicationComponent, retainedComponent, self);
            }

            /**
             * Of its constructor arguments, only the activity component is stored, and all lookups
             * go through it.
             */
            public static final class FragmentComponent extends FragmentComponentBase {
                public final ActivityComponent activityComponent;

                public FragmentComponent(BonusAppComponent applicationComponent,
                                         ActivityRetainedComponent retainedComponent,
                                         ActivityComponent activityComponent, f.q.b.m_2 fragment) {
                    this.activityComponent = activityComponent;
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegates, so a fragment sees the same view-model keys and parent components
                    // as its activity, though each call still builds a new factory.
                    return activityComponent.getHiltInternalFactoryFactory();
                }

                @Override
                public void injectMainFragment(MainFragment fragment) {
                }

                @Override
                public void injectSettingsMainFragment(SettingsMainFragment fragment) {
                }

                @Override
                public void injectSplashFragment(SplashFragment fragment) {
                }

                @Override
                public void injectPlayerFragment(PlayerFragment fragment) {
                }

                @Override
                public void injectFavoriteMainFragment(FavoriteMainFragment fragment) {
                }

                @Override
                public void injectPlayerErrorFragment(PlayerErrorFragment fragment) {
                }

                @Override
                public void injectFragment(EpgMainFragment fragment) {
                }

                @Override
                public void injectEpgFragment(EpgFragment fragment) {
                }

                @Override
                public void injectErrorFragment(ErrorFragment fragment) {
                }

                @Override
                public void inject(ChannelsMainFragment fragment) {
                }
            }

            public static final class FragmentComponentBuilder
                    implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                /**
                 * Set by fragment(Fragment), which casts the argument and throws
                 * ClassCastException if it is not an f.q.b.m_2; the field stays null if fragment()
                 * is never called before build.
                 */
                public f.q.b.m_2 fragment;
                public final BonusAppComponent applicationComponent;
                public final ActivityRetainedComponent retainedComponent;
                public final ActivityComponent activityComponent;

                public FragmentComponentBuilder(BonusAppComponent applicationComponent,
                                                ActivityRetainedComponent retainedComponent,
                                                ActivityComponent activityComponent) {
                    this.applicationComponent = applicationComponent;
                    this.retainedComponent = retainedComponent;
                    this.activityComponent = activityComponent;
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = (f.q.b.m_2) fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponent(applicationComponent, retainedComponent, activityComponent, fragment);
                }
            }
        }

        public static final class ActivityComponentBuilder
                implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            /**
             * Stays null if activity() is not called before build, and build passes it on as it
             * is.
             */
            public Activity activity;
            public final BonusAppComponent applicationComponent;
            public final ActivityRetainedComponent retainedComponent;

            public ActivityComponentBuilder(BonusAppComponent applicationComponent,
                                            ActivityRetainedComponent retainedComponent) {
                this.applicationComponent = applicationComponent;
                this.retainedComponent = retainedComponent;
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponent(applicationComponent, retainedComponent, activity);
            }
        }
    }

    @Override
    public void inject(MainApplication mainApplication) {
    }

    // Double-checked lazy creation of the shared instance.
    public static ChannelRepository2 provideRepository(BonusAppComponent component) {
        // On first build the locks are taken in the order repository, then bonusDatabase inside
        // provideDatabase; provideDatabase takes no further lock.
        Object instance = component.repository;
        if (instance instanceof h.b.b_2) {
            synchronized (instance) {
                instance = component.repository;
                if (instance instanceof h.b.b_2) {
                    BonusDatabase database = component.provideDatabase();
                    // The repository wraps the shared database, so every view model that uses it
                    // reads the same BonusDatabase.
                    instance = new ChannelRepository2(database);
                    h.b.a.a(component.repository, instance);
                    component.repository = instance;
                }
            }
        }
        return (ChannelRepository2) instance;
    }

    /**
     * One BonusDatabase per application component, made by AppModule.provideDatabase from the
     * Application.
     */
    public final BonusDatabase provideDatabase() {
        Object instance = bonusDatabase;
        if (instance instanceof h.b.b_2) {
            synchronized (instance) {
                instance = bonusDatabase;
                if (instance instanceof h.b.b_2) {
                    instance =
                            AppModule.provideDatabase(g.c.b.e.a.r3(applicationModule));
                    h.b.a.a(bonusDatabase, instance);
                    bonusDatabase = instance;
                }
            }
        }
        return (BonusDatabase) instance;
    }

    /**
     * On first use this takes the retrofit lock and then, through provideOkHttpClient, the
     * okHttpClient lock, so the client is always built before Retrofit and is reused by it.
     */
    public final Retrofit provideRetrofit() {
        Object instance = retrofit;
        if (instance instanceof h.b.b_2) {
            synchronized (instance) {
                instance = retrofit;
                if (instance instanceof h.b.b_2) {
                    Context context = applicationModule.a;
                    // A null Context throws NullPointerException here, inside the lock; the field
                    // keeps its initial object, so a later call tries the whole build again.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    instance =
                            AppModule.provideRetrofit(context, provideOkHttpClient());
                    h.b.a.a(retrofit, instance);
                    retrofit = instance;
                }
            }
        }
        return (Retrofit) instance;
    }

    /**
     * DeviceRepository needs only the Application, so this provider takes no lock besides its own;
     * view-model ids 1 through 5 all read it.
     */
    public static DeviceRepository provideSettingsStore(BonusAppComponent component) {
        Object instance = component.settingsStore;
        if (instance instanceof h.b.b_2) {
            synchronized (instance) {
                instance = component.settingsStore;
                if (instance instanceof h.b.b_2) {
                    instance =
                            new DeviceRepository(g.c.b.e.a.r3(component.applicationModule));
                    h.b.a.a(component.settingsStore, instance);
                    component.settingsStore = instance;
                }
            }
        }
        return (DeviceRepository) instance;
    }

    /**
     * This is the innermost lock in every chain, since it calls no other provider; for example,
     * the first SplashViewModel build takes apiRepository, apiService, retrofit and then
     * okHttpClient.
     */
    @Override
    public OkHttpClient provideOkHttpClient() {
        Object instance = okHttpClient;
        if (instance instanceof h.b.b_2) {
            synchronized (instance) {
                instance = okHttpClient;
                if (instance instanceof h.b.b_2) {
                    Context context = applicationModule.a;
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    instance =
                            AppModule.provideOkHttpClient(context);
                    h.b.a.a(okHttpClient, instance);
                    okHttpClient = instance;
                }
            }
        }
        return (OkHttpClient) instance;
    }
}
