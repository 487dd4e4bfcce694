/*
 * Component contract that ChannelsBaseFragment.inject casts its generated component to, so it can
 * inject a ChannelsMainFragment.
 */
package app.channels.main;

import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;

public interface ChannelsInjector {
   void inject(ChannelsMainFragment fragment);
}
