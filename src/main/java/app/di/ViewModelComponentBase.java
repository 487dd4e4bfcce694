package app.di;

import app.tv.core.fragments.epg.EpgFragmentInjector;
import app.tv.core.fragments.error.ErrorFragmentInjector;
import app.tv.core.fragments.main.MainFragmentInjector;
import app.channels.main.ChannelsInjector;
import app.epg.fragment.EpgMainFragmentInjector;
import app.favorite.FavoriteMainFragmentInjector;
import app.settings.SettingsMainFragmentInjector;
import app.player.PlayerFragmentInjector;
import app.playererror.PlayerErrorFragmentInjector;
import app.splash.tasks.SplashFragmentInjector;

/**
 * Combines every screen's injector interface into one type; a new screen injector must be listed
 * here for this type to expose it.
 */
public abstract class ViewModelComponentBase implements h.a.a.c.b.b_2, h.a.b.a, EpgFragmentInjector, ErrorFragmentInjector, MainFragmentInjector, ChannelsInjector, EpgMainFragmentInjector, FavoriteMainFragmentInjector, SettingsMainFragmentInjector, PlayerFragmentInjector, PlayerErrorFragmentInjector, SplashFragmentInjector {
}
