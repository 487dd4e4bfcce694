/*
 * Inflates the native ad layout and holds its ConstraintLayout root and TemplateView; getRoot
 * returns that root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ru.velraren.bonustv.R;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdLayoutBinding {
  @NonNull
  public final TemplateView nativeAdView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public NativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TemplateView nativeAdView) {
    this.rootLayout = rootView;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /** Inflates fragment_main_epg_admob and binds its template view. */
  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root equal to the layout's own
    // root view, so the cast below holds either way. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_main_epg_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a ConstraintLayout and my_template a TemplateView, or a
    // ClassCastException follows.
    ConstraintLayout layout = (ConstraintLayout) root;
    return new NativeAdLayoutBinding(layout, layout, (TemplateView) root.findViewById(R.id.my_template));
  }
}
