/*
 * Styles one EpgEntity row from how its start and stop times compare with the clock at bind time.
 * setItem stores the item and sets the item bit. executeBindings, gated by the 0x3 mask, then sets
 * the title's text, colour and weight, followed by the time's text, colour and weight. Because the
 * clock is read only while binding, a row keeps its look until the next rebind, even after the
 * programme ends.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.velraren.bonustv.R;

public class ItemTimeBindingImpl extends ItemTimeBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTimeBindingImpl(f.n.d_2 bindingComponent, View root) {
        // 3 slots without an id map: root layout at 0, timeView at 1, titleView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 3, null, null));
    }
    private ItemTimeBindingImpl(f.n.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only invalidate-all 0x2 is set; if no item is set yet, that first pass changes
                // neither view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(app.entity.EpgEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.entity.EpgEntity item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            TextView titleView = this.titleView;
            int secondaryColor = R.color.secondaryTextColor;
            // A null item leaves both views as they were, since every update sits inside these
            // null checks.
            if (item != null) {
                titleView.setText(item.title);
                long timeEnd = item.timeStop;
                long currentTimeMillis = System.currentTimeMillis();
                // finished programmes are shown in the secondary colour
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(),
                        timeEnd < currentTimeMillis ? R.color.secondaryTextColor : R.color.primaryTextColor));
                // the programme on air right now is shown in bold
                if (item.timeStart < System.currentTimeMillis() && item.timeStop > System.currentTimeMillis()) {
                    // Example: for an entry from 20:00 to 21:00, at 20:30 both strict comparisons
                    // hold and the title is bold; at exactly 21:00 timeStop > now fails, so the
                    // title is normal and, since timeStop < now also fails, still in the primary
                    // colour.
                    titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                }
                else titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
            TextView timeView = this.timeView;
            if (item != null) {
                // An entry on air gets the fixed label instead of a time. Otherwise timeStart in
                // milliseconds is formatted as HH:mm with a Russian locale and the default time
                // zone, so an entry starting at 20:05 local time shows 20:05.
                timeView.setText(item.timeStart < System.currentTimeMillis() && item.timeStop > System.currentTimeMillis()
                        ? "\u0421\u0435\u0439\u0447\u0430\u0441"
                        : new SimpleDateFormat("HH:mm", new Locale("ru", "RU")).format(Long.valueOf(item.timeStart)));
                long timeEnd = item.timeStop;
                long currentTimeMillis = System.currentTimeMillis();
                // timeEnd >= now is the negation of the title's timeEnd < now, so both views
                // follow the same colour rule.
                timeView.setTextColor(ContextCompat.getColor(timeView.getContext(), timeEnd >= currentTimeMillis ? R.color.primaryTextColor : secondaryColor));
                if (item.timeStart < System.currentTimeMillis() && item.timeStop > System.currentTimeMillis()) {
                    // Bold is applied on top of the view's current typeface; the else branch
                    // resets to the default typeface, so a later setItem with an entry not on air
                    // clears the bold.
                    timeView.setTypeface(timeView.getTypeface(), Typeface.BOLD);
                }
                else timeView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, forcing a full restyle at the next pass against a
            // freshly read clock.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the item variable, the same id setItem reports through notifyPropertyChanged.
        if (variableId == 3) {
            setItem((app.entity.EpgEntity) variable);
            return true;
        }
        return false;
    }
}
