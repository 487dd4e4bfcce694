/*
 * Abstract Hilt fragment component type that gathers the fragment view-model factory entry point
 * and the injector interfaces of the listed fragments. A component of this type therefore exposes
 * all those injectors at once, and a new fragment's injector has to be added to this list.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.tv.core.fragments.epg.EpgFragmentInjector;
import app.tv.core.fragments.error.ErrorFragmentInjector;
import app.tv.core.fragments.main.MainFragmentInjector;
import app.channels.main.ChannelsInjector;
import app.epg.fragment.EpgMainFragmentInjector;
import app.favorite.FavoriteMainFragmentInjector;
import app.settings.SettingsMainFragmentInjector;
import app.player.PlayerFragmentInjector;
import app.playererror.PlayerErrorFragment_GeneratedInjector;
import app.splash.tasks.SplashFragment_GeneratedInjector;

public abstract class FragmentComponentBase implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
        EpgFragmentInjector, ErrorFragmentInjector, MainFragmentInjector, ChannelsInjector, EpgMainFragmentInjector, FavoriteMainFragmentInjector, SettingsMainFragmentInjector, PlayerFragmentInjector, PlayerErrorFragment_GeneratedInjector, SplashFragment_GeneratedInjector {
}
