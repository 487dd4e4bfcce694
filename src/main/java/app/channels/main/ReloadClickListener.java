/*
 * On click, asks the view model to select again the channel held as its last channel, using that
 * channel's id.
 */
package app.channels.main;

import android.view.View;

import app.entity.ChannelEntity;

import kotlin.jvm.internal.Intrinsics;

import ru.velraren.bonustv.fragments.main.MainViewModel;
import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;

public final class ReloadClickListener implements View.OnClickListener {
   public final ChannelsMainFragment fragment;

   public ReloadClickListener(ChannelsMainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ChannelsMainFragment fragment = this.fragment;
      int initialValue = ChannelsMainFragment.initialValue;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      MainViewModel viewModel = fragment.getViewModel();
      ChannelEntity channel = fragment.getViewModel().getLastChannel().getValue();
      // If no last channel has been set, this throws instead of selecting anything.
      Intrinsics.checkNotNull(channel);
      viewModel.selectChannel(channel.id);
   }
}
