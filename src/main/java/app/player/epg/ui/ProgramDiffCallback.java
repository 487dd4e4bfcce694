package app.player.epg.ui;

import b.y.c.j_2;

import f.w.b.q;

import app.entity.EpgEntity;

/**
 * Two programs with the same start time count as the same item; a different title at that start
 * time counts as changed content.
 */
public final class ProgramDiffCallback extends q.e_2 {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        EpgEntity oldProgram = (EpgEntity)oldItem;
        EpgEntity newProgram = (EpgEntity)newItem;
        j_2.e(oldProgram, "oldItem");
        j_2.e(newProgram, "newItem");
        return oldProgram.timeStart == newProgram.timeStart &&
               j_2.a(oldProgram.title, newProgram.title);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        EpgEntity oldProgram = (EpgEntity)oldItem;
        EpgEntity newProgram = (EpgEntity)newItem;
        j_2.e(oldProgram, "oldItem");
        j_2.e(newProgram, "newItem");
        return oldProgram.timeStart == newProgram.timeStart;
    }
}
