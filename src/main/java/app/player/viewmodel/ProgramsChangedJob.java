/*
 * Rebuilds the list of programs that have not yet ended when the program list changes, and passes
 * it to the captured live-data target. It follows the same steps as CurrentProgramsTimeJob, with
 * two differences: it has no null-or-empty branch, and it orders with
 * ProgramStartTimeComparatorAlt, whose compare body is the same.
 */
package app.player.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import b.w.k.a.h_2;
import b.y.b.p;

import kotlinx.coroutines.CoroutineScope;

import f.t.z;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.entity.EpgEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel$_currentPrograms$1$programsChanged$1$1", f = "PlayerFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProgramsChangedJob extends h_2 implements p {
    public final long $currentTime;
    public final z<List<EpgEntity>> $liveData;
    // This list must be non-null, because h and v iterate it directly. An empty list gives an
    // empty filtered collection.
    public final List<EpgEntity> $programs;

    public ProgramsChangedJob(List<EpgEntity> list, z<List<EpgEntity>> liveData, long currentTime, Continuation<? super ProgramsChangedJob> continuation) {
        super(2, (Continuation) continuation);
        this.$programs = list;
        this.$liveData = liveData;
        this.$currentTime = currentTime;
    }

    @Override
    public final Continuation<Unit> b(Object obj, Continuation<?> continuation) {
        // Builds a new job with the same captured list, target and time, paired with the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new ProgramsChangedJob(this.$programs, this.$liveData, this.$currentTime, (Continuation) continuation);
    }

    @Override
    public final Object h(Object obj) {
        g.c.b.e.a.l4(obj);
        // Программы, которые ещё не закончились, по времени окончания
        Collection<EpgEntity> upcoming = new ArrayList<>();
        for (EpgEntity program : this.$programs) {
            // The test is strictly greater, so a program whose timeStop equals $currentTime counts
            // as ended and is left out.
            if (program.timeStop > this.$currentTime) {
                upcoming.add(program);
            }
        }
        this.$liveData.j(b.u.h_2.T(upcoming, new ProgramStartTimeComparatorAlt<>()));
        return Unit.INSTANCE;
    }

    // Repeats h's work from the captured fields without going through b. The scope argument is not
    // used.
    @Override
    public Object v(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        List<EpgEntity> programs = this.$programs;
        z<List<EpgEntity>> liveData = this.$liveData;
        long currentTime = this.$currentTime;
        if (continuation != null) {
            continuation.getContext();
        }
        g.c.b.e.a.l4(Unit.INSTANCE);
        ArrayList<EpgEntity> upcoming = new ArrayList<>();
        for (EpgEntity program : programs) {
            if (program.timeStop > currentTime) {
                upcoming.add(program);
            }
        }
        liveData.j(b.u.h_2.T(upcoming, new ProgramStartTimeComparatorAlt<>()));
        return Unit.INSTANCE;
    }
}
