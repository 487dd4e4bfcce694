/*
 * Pushes each new channel list into ChannelsAdapter. The list is stored on the adapter
 * synchronously, and SetChannelsDataJob is then launched in the adapter's background scope.
 * Because the assignment happens first, any row bound before the job runs already filters the new
 * list.
 */
package app.channels.main;

import androidx.lifecycle.Observer;

import app.channels.categories.coroutine.ChannelsAdapter;
import app.channels.categories.coroutine.SetChannelsDataJob;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;

public final class ChannelsListObserver implements Observer {
   public final ChannelsAdapter adapter;

   public ChannelsListObserver(ChannelsAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onChanged(Object value) {
      ChannelsAdapter adapter = this.adapter;
      List channels = (List) value;
      int initialValue = ChannelsMainFragment.initialValue;
      Intrinsics.checkNotNullParameter(adapter, "$adapter");
      // A null emission fails here rather than being stored as the adapter's channel list.
      Intrinsics.checkNotNullExpressionValue(channels, "channels");
      Intrinsics.checkNotNullParameter(channels, "data");
      adapter.channels = channels;
      BuildersKt.launch(adapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SetChannelsDataJob(adapter).invoke(c));
   }
}
