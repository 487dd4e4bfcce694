package app.channels.categories.coroutine;

import app.entity.ChannelMainEntity;

import f.w.b.q;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares ChannelMainEntity items. b treats items with the same id as one item. a reports no
 * change only when equals holds.
 */
public final class ChannelDiffCallback extends q.e_2 {
   @Override
   public boolean b(Object oldObject, Object newObject) {
      ChannelMainEntity oldItem = (ChannelMainEntity) oldObject;
      ChannelMainEntity newItem = (ChannelMainEntity) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.id == newItem.id;
   }

   @Override
   public boolean a(Object oldObject, Object newObject) {
      ChannelMainEntity oldItem = (ChannelMainEntity) oldObject;
      ChannelMainEntity newItem = (ChannelMainEntity) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
