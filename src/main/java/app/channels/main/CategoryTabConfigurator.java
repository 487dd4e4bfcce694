/*
 * Labels each tab with the name of the category at the same position. When given the same list as
 * the pager's adapter, tab i therefore matches page i.
 */
package app.channels.main;

import app.entity.CategoryEntity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;

public final class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
   public final List categories;

   public CategoryTabConfigurator(List categories) {
      this.categories = categories;
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      List categories = this.categories;
      int initialValue = ChannelsMainFragment.initialValue;
      Intrinsics.checkNotNullParameter(tab, "tab");
      // The list is raw, so an element that is not a CategoryEntity throws ClassCastException
      // here, and a position past the list's end throws IndexOutOfBoundsException.
      tab.setText(((CategoryEntity) categories.get(position)).name);
   }
}
