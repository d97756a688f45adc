package jp.co.norrinex.remotecontroller

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class RemoteControllerApplication : Application() {
    var firstRun: Boolean = true
    var backgroundFlag: Boolean = false
    var isResumeSession: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // Runs once per process, so Koin is started before any component asks for injected
        // dependencies.
        startKoin {
            androidLogger()
            androidContext(this@RemoteControllerApplication)
            modules(modules)
        }
    }
}
