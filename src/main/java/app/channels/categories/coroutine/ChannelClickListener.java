/*
 * Toggles a channel's favorite state when its row is clicked. If the entity's favorite flag equals
 * Boolean.TRUE, it launches a coroutine in the view model's scope that deletes the favorite by
 * channel id. Otherwise it launches one that inserts a new ChannelFavoriteEntity with the flag set
 * to true. onClick does not wait for either job, and it then forces the row's pending bindings to
 * run.
 */
package app.channels.categories.coroutine;

import android.view.View;

import app.entity.ChannelFavoriteEntity;
import app.entity.ChannelMainEntity;
import androidx.lifecycle.ViewModelKt;

import main.ui.DeleteFavoriteCoroutineKt;
import main.ui.InsertFavoriteCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import ru.velraren.bonustv.fragments.main.MainViewModel;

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
         // Only a favorite equal to Boolean.TRUE reaches this branch, so a null flag counts as
         // "not favorite" and goes to the insert path. The id is read into a local, so the lambda
         // captures a plain long.
         long id = item.id;
         // The job is tied to viewModelScope, so it is cancelled if the view model is cleared
         // before it finishes.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DeleteFavoriteCoroutineKt.deleteFavoriteChannel(viewModel, id, c));
      } else {
         ChannelFavoriteEntity favorite = new ChannelFavoriteEntity(item.id, true);
         Intrinsics.checkNotNullParameter(favorite, "ch");
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> InsertFavoriteCoroutineKt.insertFavoriteChannel(viewModel, favorite, c));
      }

      // This runs right after the launch call returns, not after the database change, so it
      // flushes whatever the binding already holds.
      owner.getBinding().executePendingBindings();
   }
}
