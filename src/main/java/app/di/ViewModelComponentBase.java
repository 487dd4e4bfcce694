package app.di;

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
public abstract class ViewModelComponentBase implements h.a.b.a, h.a.a.c.b.b_2, dagger.hilt.android.components.ViewModelComponent {
}
