package ru.velraren.bonustv

import android.os.Bundle
import android.os.RemoteException
import app.core.ui.AdsInitListener
import app.di.BaseActivity
import g.c.b.d.c.k_2
import g.c.b.d.f.a.dd
import g.c.b.d.f.a.e3
import g.c.b.d.f.a.hd
import g.c.b.d.f.a.n1
import g.c.b.d.f.a.o1
import g.c.b.d.f.a.p1
import g.c.b.d.f.a.q1
import g.c.b.d.f.a.w2
import g.c.b.d.f.a.zm
import java.util.Objects

class MainActivity : BaseActivity(R.layout.activity_main) {

    companion object {
        const val UNSET_FLAG = 0x00
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Инициализация рекламного SDK
        val listener = AdsInitListener
        val settings = q1.a()
        // The whole check runs under the lock on settings.c, so only one caller can find both e
        // and f unset and start the work. Later callers are either queued in b or, once f is set,
        // answered at once with settings.c().
        synchronized(settings.c) {
            if (settings.e) {
                q1.a().b.add(listener)
            } else if (settings.f) {
                listener.a(settings.c())
            } else {
                // e is set before any of the steps below. A repeat call made during initialization
                // only queues its listener and never starts a second run.
                settings.e = true
                q1.a().b.add(listener)
                try {
                    if (dd.a == null) {
                        dd.a = dd()
                    }
                    dd.a.a(this, null)
                    settings.d(this)
                    settings.d.i1(p1(settings))
                    settings.d.U0(hd())
                    settings.d.b()
                    settings.d.a2(null, g.c.b.d.d.b_2<Any?>(null))
                    Objects.requireNonNull(settings.g_4)
                    Objects.requireNonNull(settings.g_4)
                    e3.a(this)
                    val flag: w2<Boolean> = e3.c3
                    if (!g.c.b.d.f.a.b_2.a.d.a(flag) && !settings.b().endsWith("0")) {
                        k_2.q3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settings.h = o1(settings)
                        zm.a.post(n1(settings, listener))
                    }
                } catch (e: RemoteException) {
                    k_2.O3("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
    }
}
