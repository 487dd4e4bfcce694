package app.epg.ads;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Receives a loaded native ad and shows it in the holder's template view.
 */
public final class NativeAdListener implements g.c.b.d.a.a0.c.c_2 {
    public final EpgAdapter.AdViewHolder holder;

    public NativeAdListener(EpgAdapter.AdViewHolder adViewHolder) {
        this.holder = adViewHolder;
    }

    @Override
    public final void a(g.c.b.d.a.a0.c nativeAd) {
        EpgAdapter.AdViewHolder adViewHolder = holder;
        TemplateView templateView = adViewHolder.binding.nativeAdView;
        templateView.setNativeAd(nativeAd);
    }
}
