/*
 * Application class for the app, adding nothing to BaseApplication.
 */
package ru.velraren.bonustv

import app.di.BaseApplication

class MainApplication : BaseApplication()
