/*
 * Abstract data-binding class for a row of a day's programme list. It keeps the title and time
 * text views and the EpgEntity item. inflate builds fragment_epg_day_item through DataBindingUtil,
 * and ItemTimeBindingImpl labels and styles the row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;

import app.entity.EpgEntity;

public abstract class ItemTimeBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView titleView;

  public final TextView timeView;

  /**
   * Set through setItem; the implementation reads title, timeStart and timeStop from it.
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

  /**
   * Implementations store the item, mark it dirty and ask for a rebind; the views change only on
   * the next executeBindings.
   */
  public abstract void setItem(EpgEntity item);

  /** Inflates fragment_epg_day_item and returns its binding. */
  public static ItemTimeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_epg_day_item, parent, attachToParent);
  }
}
