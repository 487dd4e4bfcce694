/*
 * Coroutine body that turns fetched channel items into ChannelEntity rows, numbering them by
 * position, and stores the list in the caller's Ref.ObjectRef. invoke does not repeat the work: it
 * builds a new instance bound to the given continuation and runs invokeSuspend on it, so the
 * mapping lives in one place.
 */
package app.splash.tasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import app.entity.ChannelEntity;
import ru.velraren.models.ChannelItemClass;

@DebugMetadata(c = "ru.velraren.bonustv.fragments.splash.SplashViewModel$getChannels$3", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetChannelsMapperContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<ChannelItemClass> $channelItems;
    public final Ref.ObjectRef<List<ChannelEntity>> $channelsResult;

    public GetChannelsMapperContinuation(Ref.ObjectRef<List<ChannelEntity>> objectRef, List<ChannelItemClass> list, Continuation<? super GetChannelsMapperContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$channelsResult = objectRef;
        this.$channelItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetChannelsMapperContinuation($channelsResult, $channelItems, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        GetChannelsMapperContinuation mapper = new GetChannelsMapperContinuation($channelsResult, $channelItems, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g.c.b.e.a.l4(obj);
        Ref.ObjectRef objectRef = $channelsResult;
        Iterable iterable = $channelItems;
        ArrayList arrayList = new ArrayList(g.c.b.e.a.O(iterable, 10));
        int i = 0;
        for (Object obj2 : iterable) {
            int i2 = i + 1;
            // The index is negative only after the int counter has wrapped past Integer.MAX_VALUE
            // items; in that case the call below runs and a NullPointerException is thrown.
            if (i < 0) {
                b.u.h_2.U();
                throw null;
            }
            // The position argument is the zero-based index, so the third channel gets 2; the
            // stream link comes from the first entry of stream.mbrs, so a channel with no entries
            // there makes the whole mapping fail.
            arrayList.add(new ChannelEntity(((ChannelItemClass) obj2).id, ((ChannelItemClass) obj2).epg, ((ChannelItemClass) obj2).image, ((ChannelItemClass) obj2).name, ((ChannelItemClass) obj2).stream.mbrs.get(0).link, new Integer(i).intValue(), b.u.h_2.J(((ChannelItemClass) obj2).category, g.c.b.e.a.X2("ALL"))));
            i = i2;
        }
        objectRef.element = arrayList;
        return Unit.INSTANCE;
    }
}
