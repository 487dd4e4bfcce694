/*
 * Writes a captured landscape flag into a MutablePreferences under
 * DeviceRepository.screenOrientationKey. b creates a fresh instance that carries the flag and is
 * bound to the preferences object it receives, and h then performs the write. v does the same
 * write directly on the preferences argument it is given, without that binding step.
 */
package app.device;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import b.y.b.p;

/**
 * Stores the given screen orientation flag in the device preferences.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.velraren.device.DeviceRepository$setScreenOrientation$2", f = "DeviceRepository.kt", l = {}, m = "invokeSuspend")
public final class SetScreenOrientationCoroutine extends b.w.k.a.h_2 implements p {
    public Object preferences;
    public final boolean $landscape;

    public SetScreenOrientationCoroutine(boolean landscape, Continuation<? super SetScreenOrientationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$landscape = landscape;
    }

    @Override
    public final Continuation<Unit> b(Object preferences, Continuation<?> completion) {
        SetScreenOrientationCoroutine coroutine = new SetScreenOrientationCoroutine(this.$landscape, (Continuation) completion);
        // h reads preferences from this field, so the instance only works after b has set it. Left
        // null, as on an instance made only by the constructor, it makes the set call in h fail.
        coroutine.preferences = preferences;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object v(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        Continuation completion = (Continuation) obj2;
        boolean landscape = this.$landscape;
        if (completion != null) {
            completion.getContext();
        }
        Unit result = Unit.INSTANCE;
        g.c.b.e.a.l4(result);
        // The boolean is autoboxed for the set call, so true is stored as Boolean.TRUE.
        mutablePreferences.set(DeviceRepository.screenOrientationKey, landscape);
        return result;
    }

    @Override
    public final Object h(Object $result) {
        // Runs before the write, so a throw from l4 leaves the orientation key untouched.
        g.c.b.e.a.l4($result);
        ((MutablePreferences) this.preferences).set(DeviceRepository.screenOrientationKey, this.$landscape);
        return Unit.INSTANCE;
    }
}
