/*
 * Recomputes the list of programs that have not yet ended when the current time changes, and hands
 * that list to a live-data target. The program list, the target and the time are captured at
 * construction and never change. b makes a fresh copy with a new continuation. h and v each keep
 * the programs ending after the captured time, pass them to T with a ProgramStartTimeComparator,
 * and give the result to $liveData.j.
 */
package app.player.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Collections;
import b.w.k.a.h_2;
import b.y.b.p;

import kotlinx.coroutines.CoroutineScope;

import f.t.z;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.entity.EpgEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel$_currentPrograms$1$currentTimeChanged$1$1", f = "PlayerFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentProgramsTimeJob extends h_2 implements p {
    // The captured time that every program's timeStop is compared against; it stays fixed for the
    // life of the job.
    public final long $currentTime;
    public final z<List<EpgEntity>> $liveData;
    public final List<EpgEntity> $programs;

    public CurrentProgramsTimeJob(List<EpgEntity> list, z<List<EpgEntity>> liveData, long currentTime, Continuation<? super CurrentProgramsTimeJob> continuation) {
        super(2, (Continuation) continuation);
        this.$programs = list;
        this.$liveData = liveData;
        this.$currentTime = currentTime;
    }

    @Override
    public final Continuation<Unit> b(Object obj, Continuation<?> continuation) {
        // Copies the three captured values into a new job, so each run gets its own continuation.
        return (Continuation<Unit>) (Continuation) new CurrentProgramsTimeJob(this.$programs, this.$liveData, this.$currentTime, (Continuation) continuation);
    }

    @Override
    public final Object h(Object obj) {
        g.c.b.e.a.l4(obj);
        List list = this.$programs;
        List currentPrograms;
        // Null or empty input publishes an empty list without iterating, so a null program list is handled
        // here.
        if (list == null || list.isEmpty()) {
            currentPrograms = Collections.emptyList();
        } else {
            // Программы, которые ещё не закончились, по времени окончания
            Collection<EpgEntity> upcoming = new ArrayList<>();
            for (EpgEntity program : this.$programs) {
                // The test is strictly greater. With $currentTime 1000, programs stopping at 900
                // and at 1000 are dropped, and one stopping at 1500 is kept.
                if (program.timeStop > this.$currentTime) {
                    upcoming.add(program);
                }
            }
            currentPrograms = b.u.h_2.T(upcoming, new ProgramStartTimeComparator<>());
        }
        // Whichever list was chosen, empty or filtered, is passed to j, so an empty input still
        // leads to a call here.
        this.$liveData.j(currentPrograms);
        return Unit.INSTANCE;
    }

    // Does the same filtering and publishing as h, working directly from the captured fields
    // without building a new job through b. The scope argument is not used.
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
        List currentPrograms;
        if (programs == null || programs.isEmpty()) {
            currentPrograms = Collections.emptyList();
        } else {
            ArrayList<EpgEntity> upcoming = new ArrayList<>();
            for (EpgEntity program : programs) {
                if (program.timeStop > currentTime) {
                    upcoming.add(program);
                }
            }
            currentPrograms = b.u.h_2.T(upcoming, new ProgramStartTimeComparator<>());
        }
        liveData.j(currentPrograms);
        return Unit.INSTANCE;
    }
}
