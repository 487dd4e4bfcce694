package app.di;

import android.content.Context;

import g.b.a.p.q;

/**
 * Request manager that only hands out AppRequestBuilder instances, so the casts to
 * AppRequestBuilder in this class always hold.
 */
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
  public GlideRequests(final g.b.a.c glideContext, final g.b.a.p.l_2 lifecycle,
  final q requestTracker, final Context context) {
  super(glideContext, lifecycle, requestTracker, context);
}
  @Override
  public void p(final g.b.a.s.g_2 dropped) {
  final g.b.a.s.g_2 newBuilder = dropped instanceof AppRequestOptions ? (AppRequestOptions) dropped : new AppRequestOptions().applyRequestOptions(dropped);
  super.p(newBuilder);
}
}
