package app.channels.categories.coroutine;

import android.view.View;

import app.entity.ChannelFavoriteEntity;
import app.entity.ChannelMainEntity;
import main.ui.DeleteFavoriteCoroutine;
import main.ui.InsertFavoriteCoroutine;

import kotlin.jvm.internal.Intrinsics;

import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * Flips a channel's favorite state through the view model, then calls the row binding.
 */
public final class ChannelClickListener implements View.OnClickListener {
   public final ChannelMainEntity item;
   public final ChannelsAdapter2.ChannelViewHolder owner;
   public final MainViewModel viewModel;

   public ChannelClickListener(ChannelMainEntity item, MainViewModel viewModel, ChannelsAdapter2.ChannelViewHolder owner) {
      this.item = item;
      this.viewModel = viewModel;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ChannelMainEntity item = this.item;
      MainViewModel viewModel = this.viewModel;
      ChannelsAdapter2.ChannelViewHolder owner = this.owner;
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
      Intrinsics.checkNotNullParameter(owner, "this$0");
      // Toggle the channel's favorite state
      if (Intrinsics.areEqual(item.favorite, Boolean.TRUE)) {
         long id = item.id;
         b.a.a.a.v0.m.j1.c.a0(f.k.b.g_2.G(viewModel), null, 0, new DeleteFavoriteCoroutine(viewModel, id, null), 3, null);
      } else {
         // An insert needs the id and the flag true. A delete needs only the id.
         ChannelFavoriteEntity favorite = new ChannelFavoriteEntity(item.id, true);
         Intrinsics.checkNotNullParameter(favorite, "ch");
         b.a.a.a.v0.m.j1.c.a0(f.k.b.g_2.G(viewModel), null, 0, new InsertFavoriteCoroutine(viewModel, favorite, null), 3, null);
      }

      // Runs in both branches, right after the change is handed to the view model.
      owner.binding.e();
   }
}
