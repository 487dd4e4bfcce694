/*
 * DiffUtil uses these two checks to match entries of the old and new channel lists. Id equality
 * decides whether an entry is the same row, and equals then decides whether that row must be
 * rebound.
 */
package app.channels.categories.coroutine;

import app.entity.ChannelMainEntity;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares ChannelMainEntity items. areItemsTheSame treats items with the same id as one item;
 * areContentsTheSame reports no change only when equals holds.
 */
public final class ChannelDiffCallback extends DiffUtil.ItemCallback<ChannelMainEntity> {
   @Override
   public boolean areItemsTheSame(ChannelMainEntity oldObject, ChannelMainEntity newObject) {
      ChannelMainEntity oldItem = (ChannelMainEntity) oldObject;
      ChannelMainEntity newItem = (ChannelMainEntity) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Two entries with id 7 are treated as one row even if every other field differs, so
      // DiffUtil updates the row in place instead of removing and inserting it.
      return oldItem.id == newItem.id;
   }

   @Override
   public boolean areContentsTheSame(ChannelMainEntity oldObject, ChannelMainEntity newObject) {
      ChannelMainEntity oldItem = (ChannelMainEntity) oldObject;
      ChannelMainEntity newItem = (ChannelMainEntity) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // areEqual accepts nulls and otherwise delegates to the entity's equals.
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
