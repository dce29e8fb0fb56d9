package com.taltanix.planetcricket

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import stubserver.Running
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Robolectric as a device starts the app, each test in a fresh process: the singletons a process
 * would start without are cleared, the manifest's content providers (androidx.startup, which runs
 * the favourites library's initializer and WorkManager's) are created before App.onCreate, and the
 * stand-in server is running before the app's first request.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stubserver").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Touching the property starts the server before the sandbox boots the app.
        Running.server
        val loader = sandbox.robolectricClassLoader
        PROCESS_SINGLETONS.forEach { (className, fields) ->
            val type = loader.loadClass(className)
            // The fields are static and set through the sandbox's loader, because the app sees
            // that loader's copies. A renamed field throws NoSuchFieldException.
            fields.forEach { name -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Called by name on the environment's runtime class, as a boolean with a primitive
        // parameter.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Must run before super.beforeTest, which creates the application and its content
        // providers.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        /**
         * Class name to the static fields that are nulled; every favourites wrapper keeps its
         * instance in a field named wrapper.
         */
        private val PROCESS_SINGLETONS = listOf(
            "androidx.startup.AppInitializer" to listOf("sInstance"),
            "androidx.work.impl.WorkManagerImpl" to listOf("sDelegatedInstance", "sDefaultInstance"),
            "org.greenrobot.eventbus.EventBus" to listOf("defaultInstance"),
            "com.taltanix.planetcricket.api.retrofit.RetrofitApi" to listOf("service"),
            "com.mivenix.favourites.api.retrofit.RetrofitClient" to listOf("instance"),
            "com.mivenix.favourites.wrapper.DeviceIdWrapper" to listOf("DEVICE_ID"),
        ) + listOf("Subscription", "Message", "Notification", "Language", "PushApi", "Preference", "Analytics").map {
            "com.mivenix.favourites.wrapper.${it}Wrapper" to listOf("wrapper")
        }
    }
}
