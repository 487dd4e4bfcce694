/*
 * Outer adapter with one row per category, where each row hosts its own nested RecyclerView of
 * channels. TabsBinder replaces categories and calls notifyDataSetChanged. ChannelsListObserver
 * replaces channels and launches SetChannelsDataJob. On each bind, the adapter filters the current
 * channel list down to the row's category abbreviation and builds a fresh ChannelsAdapter2 for it.
 * It then launches OnBindViewHolderJob in its own scope.
 */
package app.channels.categories.coroutine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.CategoryEntity;
import app.entity.ChannelMainEntity;
import app.databinding.ChannelGroupBinding;
import app.epg.adapter.item.AdapterItem;
import app.epg.adapter.item.ViewHolderItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public final class ChannelsAdapter extends RecyclerView.Adapter {
   public List<CategoryEntity> categories;
   public List<ChannelMainEntity> channels;
   public List<AdapterItem> rowAdapters;
   public List<ViewHolderItem> rowHolders;
   public int position;
   /**
    * This scope runs on the default background dispatcher rather than the main thread, so jobs
    * launched here start off the UI thread.
    */
   public final CoroutineScope scope;
   public final MainViewModel viewModel;

   public ChannelsAdapter(MainViewModel viewModel) {
      super();
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
      // All four lists start as the same immutable empty list, so getItemCount is 0 until an
      // observer assigns real data. These lists are replaced, never appended to.
      EmptyList emptyList = EmptyList.INSTANCE;
      this.categories = (List) emptyList;
      this.channels = (List) emptyList;
      this.rowAdapters = (List) emptyList;
      this.rowHolders = (List) emptyList;
      this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Iterable<ChannelMainEntity> channels = this.channels;
      ArrayList<ChannelMainEntity> filtered = new ArrayList<>();
      // Keep only the channels of this row's category
      for (ChannelMainEntity channel : channels) {
         // The category is looked up again for every channel. A channel whose categories include
         // several abbreviations is added to each matching row.
         if (channel.categories.contains(this.categories.get(position).abbrev)) {
            filtered.add(channel);
         }
      }

      String abbrev = this.categories.get(position).abbrev;
      MainViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(filtered, "data");
      Intrinsics.checkNotNullParameter(abbrev, "cat");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // A new inner adapter is created on every bind, so a row that scrolls back into view is
      // rebuilt from whatever channels holds at that moment.
      ChannelsAdapter2 channelsAdapter = new ChannelsAdapter2(abbrev, viewModel);
      holder.binding.recyclerView.setAdapter(channelsAdapter);
      channelsAdapter.initializeList(filtered);
      // OnBindViewHolderJob receives the position and holder as they are at this bind.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { new OnBindViewHolderJob(this, position, holder).invoke(); return Unit.INSTANCE; });
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView attaches the row view itself.
      ChannelGroupBinding binding = (ChannelGroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_channels_rw, parent, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return new CategoryViewHolder(binding, null);
   }

   @Override
   public int getItemCount() {
      // The row count depends only on categories. If channels is still empty, each row binds an
      // empty inner list.
      return this.categories.size();
   }

   public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public final ChannelGroupBinding binding;

      /**
       * The marker parameter is never read. onCreateViewHolder passes null for it.
       */
      public CategoryViewHolder(ChannelGroupBinding binding, DefaultConstructorMarker marker) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
