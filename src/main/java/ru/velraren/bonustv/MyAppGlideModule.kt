package ru.velraren.bonustv

import android.content.Context
import g.b.a.c
import g.b.a.h_2
import g.b.a.o.t.g_2
import j.f0
import java.io.InputStream

class MyAppGlideModule : g.b.a.q.a() {

    interface OkHttpClientProvider {
        fun getOkHttpClient(): f0
    }

    override fun b(context: Context, glide: c, registry: h_2) {
        val entryPoint = g.c.b.e.a.R0(context.applicationContext, OkHttpClientProvider::class.java) as OkHttpClientProvider

        // Registers the factory built from the provider's client for g_2 to InputStream loads, so
        // images go through that shared client.
        registry.i(
            g_2::class.java,
            InputStream::class.java,
            g.b.a.n.a.c.a(entryPoint.getOkHttpClient())
        )
    }
}
