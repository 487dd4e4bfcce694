// Stand-in for com.google.android.ads.nativetemplates.TemplateView (the native-ads templates library).
// A FrameLayout usable from XML (no custom attributes). setNativeAd shows a placeholder: the word
// "Реклама" on a solid amber background. Before an ad is set the view shows nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    private final TextView label;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText("Реклама");
        label.setTextColor(Color.BLACK);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(0xFFFFC107);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        label.setPadding(pad, pad, pad, pad);
        label.setVisibility(View.GONE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        label.setVisibility(nativeAd != null ? View.VISIBLE : View.GONE);
    }
}
