package ru.velraren.bonustv

import android.content.Context
import com.bumptech.glide.Glide as c
import com.bumptech.glide.Registry as h_2
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl as g_2
import okhttp3.OkHttpClient as f0
import java.io.InputStream

class MyAppGlideModule : g.b.a.q.a() {

    interface OkHttpClientProvider {
        fun provideOkHttpClient(): f0
    }

    override fun b(context: Context, glide: c, registry: h_2) {
        val entryPoint = g.c.b.e.a.R0(context.applicationContext, OkHttpClientProvider::class.java) as OkHttpClientProvider

        // Registers the factory built from the provider's client for g_2 to InputStream loads, so
        // images go through that shared client.
        registry.replace(
            g_2::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(entryPoint.provideOkHttpClient())
        )
    }
}
