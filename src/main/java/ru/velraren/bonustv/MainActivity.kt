package ru.velraren.bonustv

import android.os.Bundle
import app.di.BaseActivity
import app.di.StartupListener
import com.google.android.gms.ads.MobileAds

class MainActivity : BaseActivity(R.layout.activity_main) {

    companion object {
        const val UNSET_FLAG = 0x00
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Инициализация рекламного SDK
        MobileAds.initialize(this, StartupListener.INSTANCE)
    }
}
