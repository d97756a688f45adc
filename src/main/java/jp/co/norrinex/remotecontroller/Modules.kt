package jp.co.norrinex.remotecontroller

import app.di.AppModule
import app.di.AppModule2

/** The modules that RemoteControllerApplication loads, in the order of its start block. */
val modules = listOf(AppModule2.module, AppModule.module)
