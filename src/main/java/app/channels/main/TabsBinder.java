/*
 * Reacts to each category list by storing it on ChannelsAdapter and refreshing every row. It then
 * attaches a TabLayoutMediator that links the tabs to the pager, with labels supplied by
 * CategoryTabConfigurator. For example, a list [News, Sport] yields two pages and tabs titled
 * "News" and "Sport", in that order.
 */
package app.channels.main;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FragmentMainBinding;
import app.channels.categories.coroutine.ChannelsAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;

public final class TabsBinder implements Observer {
   public final ChannelsAdapter adapter;
   public final ChannelsMainFragment fragment;

   public TabsBinder(ChannelsAdapter adapter, ChannelsMainFragment fragment) {
      this.adapter = adapter;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      ChannelsAdapter adapter = this.adapter;
      ChannelsMainFragment fragment = this.fragment;
      List categories = (List) value;
      int initialValue = ChannelsMainFragment.initialValue;
      Intrinsics.checkNotNullParameter(adapter, "$adapter");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(categories, "cat");
      Intrinsics.checkNotNullParameter(categories, "data");
      // The categories are stored before notifyDataSetChanged() and before the mediator is built, so the
      // pages and the tab labels come from the same list.
      adapter.categories = categories;
      // Every row is rebound, and each bind rebuilds its inner ChannelsAdapter2 from the current
      // channels.
      adapter.notifyDataSetChanged();
      FragmentMainBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      TabLayout tabs = binding.tabs;
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ViewPager2 pager = binding.pager;
      // The strategy receives the same list that was just stored on the adapter, so a label's
      // index always matches its page's index.
      TabLayoutMediator.TabConfigurationStrategy strategy = new CategoryTabConfigurator(categories);
      (new TabLayoutMediator(tabs, pager, strategy)).attach();
   }
}
