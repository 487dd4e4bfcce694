/*
 * Pairs an adapter position with a RecyclerView.ViewHolder, and makes equals and hashCode agree
 * over both fields.
 */
package app.epg.adapter.item;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ViewHolderItem {
    public final int position;
    /**
     * This field is not final, so it can be replaced after construction. Because it feeds
     * hashCode, changing it while the object is in a hash-based collection breaks lookups.
     */
    public RecyclerView.ViewHolder viewHolder;

    public ViewHolderItem(int position, RecyclerView.ViewHolder viewHolder) {
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewHolderItem)) {
            return false;
        }
        ViewHolderItem other = (ViewHolderItem) o;
        if (position != other.position) {
            return false;
        }
        if (!Objects.equals(viewHolder, other.viewHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Position 3 contributes 93, and the holder's hash is added to that; viewHolder must be
        // non-null here.
        int result = position * 31;
        return viewHolder.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ViewHolderItem(position=").append(position).append(", viewHolder=")
                .append(viewHolder).append(')').toString();
    }
}
