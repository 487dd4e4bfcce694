/*
 * When a unified native ad finishes loading, hands it to the native ad view in the holder's
 * binding, so that ad row displays the loaded ad.
 */
package app.channels.categories.coroutine;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdCallback implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
   public final ChannelsAdapter2.AdViewHolder holder;

   public NativeAdCallback(ChannelsAdapter2.AdViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
      ChannelsAdapter2.AdViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      holder.getBinding().nativeAdView.setNativeAd(nativeAd);
   }
}
