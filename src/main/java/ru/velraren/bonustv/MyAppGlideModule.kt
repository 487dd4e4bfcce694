package ru.velraren.bonustv

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoints
import okhttp3.OkHttpClient
import java.io.InputStream

class MyAppGlideModule : AppGlideModule() {

    interface OkHttpClientProvider {
        fun provideOkHttpClient(): OkHttpClient
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val entryPoint = EntryPoints.get(context.applicationContext, OkHttpClientProvider::class.java)

        // Registers the factory built from the provider's client for GlideUrl to InputStream loads, so
        // images go through that shared client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(entryPoint.provideOkHttpClient())
        )
    }
}
