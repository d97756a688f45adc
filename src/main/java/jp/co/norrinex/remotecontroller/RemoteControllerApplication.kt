package jp.co.norrinex.remotecontroller

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class RemoteControllerApplication : Application() {
    var firstRun: Boolean = true
    var backgroundFlag: Boolean = false
    var isResumeSession: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // Runs once per process, so Koin is started before any component asks for injected
        // dependencies.
        startKoin {
            // Koin 3.1.6 times its INFO-level work with a kotlin.time call that the Kotlin 1.9
            // standard library no longer has (NoSuchMethodError), so only errors are logged.
            androidLogger(Level.ERROR)
            androidContext(this@RemoteControllerApplication)
            modules(modules)
        }
    }
}
