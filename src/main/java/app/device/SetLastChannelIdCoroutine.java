/*
 * Writes a captured channel id into a MutablePreferences under DeviceRepository.lastChannelIdKey.
 * b makes a fresh instance that carries the id and is bound to the preferences object it receives,
 * and h then does the write on it. v skips that binding step and writes straight to the
 * preferences argument it is given, returning Unit.INSTANCE.
 */
package app.device;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import b.y.b.p;

/**
 * Stores the given channel id as the last watched channel in the device preferences.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.velraren.device.DeviceRepository$setLastChannelId$2", f = "DeviceRepository.kt", l = {}, m = "invokeSuspend")
public final class SetLastChannelIdCoroutine extends b.w.k.a.h_2 implements p {
    public Object preferences;
    // Set only in the constructor and copied unchanged into each instance that b builds, so every
    // write stores the id the caller first passed.
    public final long $channelId;

    public SetLastChannelIdCoroutine(long channelId, Continuation<? super SetLastChannelIdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$channelId = channelId;
    }

    @Override
    public final Continuation<Unit> b(Object preferences, Continuation<?> completion) {
        SetLastChannelIdCoroutine coroutine = new SetLastChannelIdCoroutine(this.$channelId, (Continuation) completion);
        // h casts and writes to this field, so b must set it first. On an instance made only by
        // the constructor it stays null and the set call in h fails.
        coroutine.preferences = preferences;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object v(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        Continuation completion = (Continuation) obj2;
        long channelId = this.$channelId;
        if (completion != null) {
            completion.getContext();
        }
        Unit result = Unit.INSTANCE;
        g.c.b.e.a.l4(result);
        mutablePreferences.set(DeviceRepository.lastChannelIdKey, new Long(channelId));
        return result;
    }

    @Override
    public final Object h(Object $result) {
        // Called before the write, so if l4 throws, the stored channel id stays as it was.
        g.c.b.e.a.l4($result);
        ((MutablePreferences) this.preferences).set(DeviceRepository.lastChannelIdKey, new Long(this.$channelId));
        return Unit.INSTANCE;
    }
}
