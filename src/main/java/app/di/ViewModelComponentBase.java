package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import app.tv.core.fragments.epg.EpgFragmentInjector;
import app.tv.core.fragments.error.ErrorFragmentInjector;
import app.tv.core.fragments.main.MainFragmentInjector;
import app.channels.main.ChannelsInjector;
import app.epg.fragment.EpgMainFragmentInjector;
import app.favorite.FavoriteMainFragmentInjector;
import app.settings.SettingsMainFragmentInjector;
import app.player.PlayerFragmentInjector;

/**
 * The view-model component: the Hilt view-model map's entry point and the component markers.
 */
public abstract class ViewModelComponentBase implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {
}
