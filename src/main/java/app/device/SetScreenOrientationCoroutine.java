package app.device;

import b.s;
import b.y.b.p;

/**
 * Stores the given screen orientation flag in the device preferences.
 */
@b.w.k.a.e_2(c = "ru.velraren.device.DeviceRepository$setScreenOrientation$2", f = "DeviceRepository.kt", l = {}, m = "invokeSuspend")
public final class SetScreenOrientationCoroutine extends b.w.k.a.h_2 implements p {
    // Set only by b on the new instance, never by the constructor; h casts it, so h must run on an
    // instance made by b.
    public Object preferences;
    public final boolean $landscape;

    public SetScreenOrientationCoroutine(boolean landscape, b.w.d_2<? super SetScreenOrientationCoroutine> continuation) {
        super(2, (b.w.d_2) continuation);
        this.$landscape = landscape;
    }

    @Override
    public final b.w.d_2<s> b(Object preferences, b.w.d_2<?> completion) {
        // Each call gets a fresh instance holding the same flag, so this instance is never reused
        // for a second write.
        SetScreenOrientationCoroutine coroutine = new SetScreenOrientationCoroutine(this.$landscape, (b.w.d_2) completion);
        coroutine.preferences = preferences;
        return (b.w.d_2<s>) (b.w.d_2) coroutine;
    }

    @Override
    public Object v(Object obj, Object obj2) {
        // v does the same write as h without going through b: the preferences arrive as the first
        // argument instead of the field, and the flag is stored boxed.
        f.o.b.f.a mutablePreferences = (f.o.b.f.a) obj;
        b.w.d_2 completion = (b.w.d_2) obj2;
        boolean landscape = this.$landscape;
        if (completion != null) {
            completion.getContext();
        }
        s result = s.a;
        g.c.b.e.a.l4(result);
        mutablePreferences.d(DeviceRepository.screenOrientationKey, landscape);
        return result;
    }

    @Override
    public final Object h(Object $result) {
        g.c.b.e.a.l4($result);
        ((f.o.b.f.a) this.preferences).d(DeviceRepository.screenOrientationKey, this.$landscape);
        return s.a;
    }
}
