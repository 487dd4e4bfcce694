package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.entity.EpgEntity;

public abstract class ItemTimeBinding extends ViewDataBinding {
  /**
   * Always 0; it is assigned in the static block.
   */
  public static final int NONE;

  public final TextView titleView;

  public final TextView timeView;

  /**
   * Set through setItem; the implementation reads title, timeStart and timeEnd from it.
   */
  public EpgEntity item;

  static {
    NONE = 0;
  }

  public ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
  }

  public abstract void setItem(EpgEntity item);
}
