/*
 * Main screen host built on BaseActivity with the activity_main layout; each onCreate starts the
 * Mobile Ads SDK with AdsInitListener.INSTANCE.
 */
package ru.velraren.bonustv

import android.os.Bundle
import app.core.ui.AdsInitListener
import app.di.BaseActivity
import com.google.android.gms.ads.MobileAds

class MainActivity : BaseActivity(R.layout.activity_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Инициализация рекламного SDK
        MobileAds.initialize(this, AdsInitListener.INSTANCE)
    }
}
