/*
 * Provides the test host: a JUnit runner that gives each test class its own sandbox with content
 * providers installed; the Phone object, which adds a key store provider, storage figures and a
 * media store around the app's start; and a compose rule whose dispatcher resumes coroutines on
 * the main thread. The runner calls Phone.beforeApp, then Robolectric's own start, then
 * Phone.afterApp, so each part is in place when a real process start would have it.
 */
package com.ixmelia.app

import android.content.pm.ProviderInfo
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.MediaStore
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import java.lang.reflect.Method
import java.security.Security
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowStatFs
import phone.AndroidKeyStoreStandIn
import phone.MediaStoreStandIn

/**
 * The host's part of the process start, for the launcher and the tests.
 * - Each test class runs in a process of its own (its own Robolectric sandbox), so the app's
 *   process-wide singletons start fresh, as after a real process start.
 * - A phone creates the content providers of the app's manifest (here androidx.startup's, which
 *   initializes WorkManager) before Application.onCreate; Robolectric does so only when its test
 *   environment is told to.
 * - The phone's parts that Robolectric lacks ([Phone]) are set up fresh for each test.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Adding a class name unique to the declaring test class makes each class's configuration
     * different, so sandboxes are not shared between test classes.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("process." + method.declaringClass.name).build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val env = (sandbox as AndroidSandbox).testEnvironment
        // Called by reflection, so if the method is missing this fails at run time with
        // NoSuchMethodException rather than at compile time.
        env.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(env, true)
        // Phone runs inside the sandbox (this runner does not), where the app's android classes live.
        val phone = sandbox.robolectricClassLoader.loadClass("com.ixmelia.app.Phone")
        // Phone is a Kotlin object: its static INSTANCE field holds the single instance, read here
        // with a null receiver.
        val instance = phone.getField("INSTANCE").get(null)
        phone.getMethod("beforeApp").invoke(instance)
        // beforeApp must run before this call, which creates the Application; afterApp reads
        // RuntimeEnvironment.getApplication, so it must come after.
        super.beforeTest(sandbox, method, bootstrappedMethod)
        phone.getMethod("afterApp").invoke(instance)
    }
}

/**
 * The phone's parts that Robolectric lacks (stand-ins in stubs/java/phone, its storage figures). The key store is there
 * before the app starts, as on a device; the media store joins once the app object exists (its
 * onCreate does not read media). System property phone.media names a folder of pictures and videos
 * to serve as the phone's storage; by default it is Robolectric's per-test external storage folder.
 */
object Phone {
    /** This app start's media store; tests put pictures and videos in with `Phone.media.add(file, "DCIM/Camera", takenMs)`. */
    lateinit var media: MediaStoreStandIn
        private set

    fun beforeApp() {
        // Removing by name first means a second run of beforeApp in the same sandbox replaces the
        // provider instead of adding another.
        Security.removeProvider(AndroidKeyStoreStandIn.NAME)
        Security.addProvider(AndroidKeyStoreStandIn())
        // Robolectric's own FakeMediaProvider would hold "media" until afterApp: ours serves it alone.
        System.setProperty("robolectric.installFakeMediaProvider", "false")
        // Robolectric's StatFs reports no storage: the phone's is the disk that holds its media folder, or
        // -Dphone.storage=TOTAL_MB,FREE_MB. A test may register its own figures.
        val disk = File(System.getProperty("phone.media") ?: System.getProperty("java.io.tmpdir"))
        // Values are decimal megabytes: -Dphone.storage=64000,12000 gives 64,000,000,000 total and
        // 12,000,000,000 free bytes. A part that is not a number throws NumberFormatException, and
        // a single value fails the two-part destructuring.
        val (total, free) = System.getProperty("phone.storage")?.split(',')?.map { it.trim().toLong() * 1_000_000 }
            ?: listOf(disk.totalSpace, disk.usableSpace)
        // Whole blocks only: the division truncates, and toInt keeps just the low 32 bits of a
        // count too big for an Int.
        val blocks = { bytes: Long -> (bytes / ShadowStatFs.BLOCK_SIZE).toInt() }
        // The free and available counts are registered with the same figure.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks(total), blocks(free), blocks(free))
    }

    fun afterApp() {
        val app = RuntimeEnvironment.getApplication()
        val root = System.getProperty("phone.media")?.let(::File) ?: Environment.getExternalStorageDirectory()
        root.mkdirs()
        // Replaced on every app start, so files added by an earlier test are not in the new media
        // store.
        media = MediaStoreStandIn(root)
        // Attaching with the MediaStore authority and then registering under that authority is
        // what sends the app's media queries to this instance.
        media.attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY; exported = true })
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        // MediaStore.getExternalVolumeNames lists the mounted volumes: the folder is the primary one.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolume(
            "emulated;0", root, root, "Internal shared storage", true, false, true, false, false, 0L,
            UserHandle.getUserHandleForUid(Process.myUid()), null, null, Environment.MEDIA_MOUNTED))
    }
}

/**
 * The compose rule for MainActivity with a phone's threading: code resumed on another thread (an effect's code after
 * `withContext(Dispatchers.IO)`) goes on on the main thread, at the main looper's or the test clock's next turn; on
 * the main thread it runs at once. (The rule's default dispatcher is unconfined: it would go on on the IO thread.)
 */
@OptIn(ExperimentalTestApi::class)
fun mainActivityRule() = createAndroidComposeRule<MainActivity>(MainThreadTestDispatcher())

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private class MainThreadTestDispatcher : TestDispatcher() {
    override val scheduler = TestCoroutineScheduler()
    private val queue = StandardTestDispatcher(scheduler)
    // On the main thread no dispatch is needed and the block runs at once; from any other thread
    // it is queued.
    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.dispatch(context, block)
        // Each dispatch posts its own runCurrent, so a posted turn may find the queue already
        // emptied and do nothing.
        Handler(Looper.getMainLooper()).post { scheduler.runCurrent() }
    }
}
