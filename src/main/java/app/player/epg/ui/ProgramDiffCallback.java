/*
 * Tells ListAdapter how to match EPG entries between two lists. An entry is the same item when
 * timeStart matches, and its contents count as unchanged only when the titles also pass j_2.a.
 */
package app.player.epg.ui;

import b.y.c.j_2;

import androidx.recyclerview.widget.DiffUtil;

import app.entity.EpgEntity;

public final class ProgramDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        EpgEntity oldProgram = (EpgEntity)oldItem;
        EpgEntity newProgram = (EpgEntity)newItem;
        j_2.e(oldProgram, "oldItem");
        j_2.e(newProgram, "newItem");
        return oldProgram.timeStart == newProgram.timeStart &&
               j_2.a(oldProgram.title, newProgram.title);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        EpgEntity oldProgram = (EpgEntity)oldItem;
        EpgEntity newProgram = (EpgEntity)newItem;
        j_2.e(oldProgram, "oldItem");
        j_2.e(newProgram, "newItem");
        // Only timeStart identifies a program, so two entries with equal start times are treated
        // as one item. A change only in timeStop is seen by neither check.
        return oldProgram.timeStart == newProgram.timeStart;
    }
}
