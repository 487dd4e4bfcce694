/*
 * Request manager subclass whose request builders are AppRequestBuilder instances and whose
 * options are AppRequestOptions. e builds the builder for a given resource class, asDrawable and h
 * go through it for Drawable and Bitmap, and p converts options before handing them to the
 * superclass.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequests extends g.b.a.j_2 {

  @Override
  public g.b.a.i_2 e(final Class clazz) {
  return new AppRequestBuilder<>(p, this, clazz, q);
}

  @Override
  public g.b.a.i_2 h() {
  return (AppRequestBuilder) e(android.graphics.Bitmap.class).B_2(o);
}
  public g.b.a.i_2 asDrawable() {
  return (AppRequestBuilder) e(android.graphics.drawable.Drawable.class);
}
  public GlideRequests(final Glide glideContext, final Lifecycle lifecycle,
  final RequestManagerTreeNode requestTracker, final Context context) {
  super(glideContext, lifecycle, requestTracker, context);
}
  @Override
  public void p(final g.b.a.s.g_2 dropped) {
  // Options that are already AppRequestOptions pass through unchanged; others are applied onto a
  // new AppRequestOptions through applyRequestOptions.
  final g.b.a.s.g_2 newBuilder = dropped instanceof AppRequestOptions ? (AppRequestOptions) dropped : new AppRequestOptions().applyRequestOptions(dropped);
  super.p(newBuilder);
}
}
