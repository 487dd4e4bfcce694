/*
 * DiffUtil item callback for ChannelEpg lists. Two rows are the same item when their ids match,
 * and unchanged only when all five fields are equal.
 */
package app.epg.ads;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.epg.model.ChannelEpg;

public final class ChannelDiffCallback extends DiffUtil.ItemCallback<ChannelEpg> {
    @Override
    public boolean areItemsTheSame(ChannelEpg oldObject, ChannelEpg newObject) {
        ChannelEpg oldItem = (ChannelEpg) oldObject;
        ChannelEpg newItem = (ChannelEpg) newObject;
        // Identity is the id alone, so a renamed channel counts as a changed item rather than a
        // removal plus an insertion.
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(ChannelEpg oldObject, ChannelEpg newObject) {
        ChannelEpg oldItem = (ChannelEpg) oldObject;
        ChannelEpg newItem = (ChannelEpg) newObject;
        return Objects.equals(oldItem, newItem);
    }
}
