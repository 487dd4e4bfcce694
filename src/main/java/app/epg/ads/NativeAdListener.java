/*
 * Takes one loaded unified native ad for a single ad row and passes it to that row's TemplateView,
 * which renders it. The holder is fixed when the listener is created in onBindViewHolder, and each
 * ad load gets its own listener.
 */
package app.epg.ads;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final EpgAdapter.AdViewHolder holder;

    public NativeAdListener(EpgAdapter.AdViewHolder adViewHolder) {
        this.holder = adViewHolder;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
        EpgAdapter.AdViewHolder adViewHolder = holder;
        TemplateView templateView = adViewHolder.binding.nativeAdView;
        templateView.setNativeAd(nativeAd);
    }
}
