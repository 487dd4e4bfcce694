/*
 * Holds a ConstraintLayout root and a native ad TemplateView as final fields, set once in the
 * constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdBinding {
  @NonNull
  public final TemplateView nativeAdView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public NativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TemplateView nativeAdView) {
    this.rootLayout = rootView;
    this.nativeAdView = nativeAdView;
  }
}
