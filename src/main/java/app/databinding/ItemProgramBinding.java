/*
 * Abstract data-binding class for a programme row: it holds the title and time text views and the
 * EpgEntity item that setItem assigns before the implementation binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.entity.EpgEntity;

public abstract class ItemProgramBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView titleView;

  public final TextView timeView;

  /**
   * Writing this field directly, without setItem, does not mark the binding dirty.
   */
  public EpgEntity item;

  static {
    NONE = 0;
  }

  public ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
  }

  public abstract void setItem(EpgEntity item);
}
