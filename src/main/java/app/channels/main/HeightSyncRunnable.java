/*
 * Measures a view at its current width with no height limit, then gives the fragment's pager that
 * measured height. The pager's layout params are replaced only when the height actually differs.
 * This avoids a layout request on every run.
 */
package app.channels.main;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentMainBinding;

import kotlin.jvm.internal.Intrinsics;

import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment;

public final class HeightSyncRunnable implements Runnable {
   public final ChannelsMainFragment fragment;
   public final View view;

   public HeightSyncRunnable(View view, ChannelsMainFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      View view = this.view;
      ChannelsMainFragment fragment = this.fragment;
      int initialValue = ChannelsMainFragment.initialValue;
      Intrinsics.checkNotNullParameter(view, "$view");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      int width = view.getWidth();
      // EXACTLY fixes the width; UNSPECIFIED with size 0 lets the view report its full content
      // height. For example, a view 1080 pixels wide whose content needs 640 pixels measures 640
      // tall.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      view.measure(widthSpec, heightSpec);
      int measuredHeight = view.getMeasuredHeight();
      FragmentMainBinding binding = fragment.binding;
      // fragment.binding must be set when this runs; a null binding throws here before anything is
      // changed.
      Intrinsics.checkNotNull(binding);
      // Give the pager the measured height of the view
      if (binding.pager.getLayoutParams().height != measuredHeight) {
         FragmentMainBinding pagerBinding = fragment.binding;
         Intrinsics.checkNotNull(pagerBinding);
         ViewGroup pager = pagerBinding.pager;
         FragmentMainBinding paramsBinding = fragment.binding;
         Intrinsics.checkNotNull(paramsBinding);
         ViewGroup.LayoutParams layoutParams = paramsBinding.pager.getLayoutParams();
         // The existing params object is changed and then passed back through setLayoutParams,
         // which requests layout so the new height takes effect.
         layoutParams.height = measuredHeight;
         pager.setLayoutParams(layoutParams);
      }

   }
}
