/*
 * Coroutine body that converts fetched EpgItemClass items into EpgEntity rows and leaves the list
 * in a Ref.ObjectRef owned by the caller, which reads it after this completes. Order follows the
 * input, and an empty input still stores an empty list. The mapping is written out twice, in
 * invoke and in invokeSuspend, and both copies must stay alike.
 */
package app.splash.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import app.entity.EpgEntity;
import ru.velraren.models.EpgItemClass;

@DebugMetadata(c = "ru.velraren.bonustv.fragments.splash.SplashViewModel$getEpg$3", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetEpgMapperContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<EpgItemClass> $epgItems;
    public final Ref.ObjectRef<List<EpgEntity>> $epgResult;

    public GetEpgMapperContinuation(Ref.ObjectRef<List<EpgEntity>> objectRef, List<EpgItemClass> list, Continuation<? super GetEpgMapperContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$epgResult = objectRef;
        this.$epgItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetEpgMapperContinuation($epgResult, $epgItems, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The caller's continuation is only asked for its context; the body runs inline on this
        // instance instead of through create.
        Ref.ObjectRef objectRef = $epgResult;
        Iterable<EpgItemClass> iterable = $epgItems;
        if (continuation != null) {
            continuation.getContext();
        }
        g.c.b.e.a.l4(Unit.INSTANCE);
        Collection arrayList = new ArrayList(g.c.b.e.a.O(iterable, 10));
        for (EpgItemClass epgItemClass : iterable) {
            String str = epgItemClass.channelID;
            String str2 = epgItemClass.title;
            // The getTime() results of timeStart and timeStop come first, then channelID and
            // title; a missing start or stop time makes getTime throw a NullPointerException and
            // stops the whole mapping.
            arrayList.add(new EpgEntity(epgItemClass.timeStart.getTime(), epgItemClass.timeStop.getTime(), str, str2));
        }
        objectRef.element = arrayList;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g.c.b.e.a.l4(obj);
        Ref.ObjectRef objectRef = $epgResult;
        Iterable<EpgItemClass> iterable = $epgItems;
        Collection arrayList = new ArrayList(g.c.b.e.a.O(iterable, 10));
        for (EpgItemClass epgItemClass : iterable) {
            String str = epgItemClass.channelID;
            String str2 = epgItemClass.title;
            arrayList.add(new EpgEntity(epgItemClass.timeStart.getTime(), epgItemClass.timeStop.getTime(), str, str2));
        }
        // Overwrites the holder's previous value; create passes this same holder to every new
        // instance.
        objectRef.element = arrayList;
        return Unit.INSTANCE;
    }
}
