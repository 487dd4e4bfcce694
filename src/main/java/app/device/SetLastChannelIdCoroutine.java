package app.device;

import b.s;
import b.y.b.p;

/**
 * Stores the given channel id as the last watched channel in the device preferences.
 */
@b.w.k.a.e_2(c = "ru.velraren.device.DeviceRepository$setLastChannelId$2", f = "DeviceRepository.kt", l = {}, m = "invokeSuspend")
public final class SetLastChannelIdCoroutine extends b.w.k.a.h_2 implements p {
    // Set only by b on the new instance, never by the constructor; h casts it, so h must run on an
    // instance made by b.
    public Object preferences;
    public final long $channelId;

    public SetLastChannelIdCoroutine(long channelId, b.w.d_2<? super SetLastChannelIdCoroutine> continuation) {
        super(2, (b.w.d_2) continuation);
        this.$channelId = channelId;
    }

    @Override
    public final b.w.d_2<s> b(Object preferences, b.w.d_2<?> completion) {
        // Each call gets a fresh instance holding the same channel id, so this instance is never
        // reused for a second write.
        SetLastChannelIdCoroutine coroutine = new SetLastChannelIdCoroutine(this.$channelId, (b.w.d_2) completion);
        coroutine.preferences = preferences;
        return (b.w.d_2<s>) (b.w.d_2) coroutine;
    }

    @Override
    public Object v(Object obj, Object obj2) {
        // v does the same write as h without going through b: the preferences arrive as the first
        // argument instead of the field.
        f.o.b.f.a mutablePreferences = (f.o.b.f.a) obj;
        b.w.d_2 completion = (b.w.d_2) obj2;
        long channelId = this.$channelId;
        if (completion != null) {
            completion.getContext();
        }
        s result = s.a;
        g.c.b.e.a.l4(result);
        mutablePreferences.d(DeviceRepository.lastChannelIdKey, new Long(channelId));
        return result;
    }

    @Override
    public final Object h(Object $result) {
        g.c.b.e.a.l4($result);
        ((f.o.b.f.a) this.preferences).d(DeviceRepository.lastChannelIdKey, new Long(this.$channelId));
        return s.a;
    }
}
