package com.obsato.sdarot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.obsato.sdarot.ui.SplashActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * One MockWebServer for the run, set as the content and offers host through the app's own setting.
 * It serves stubs/content, with the image addresses moved to itself, unless a test has put a
 * response in place for a path.
 */
object ContentHost {
    private const val STUB_HOST = "http://127.0.0.1:8765/"
    private val server = MockWebServer()
    val overrides = ConcurrentHashMap<String, MockResponse>()
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.removePrefix("/")
                requests += path
                return overrides[path] ?: MockResponse().setBody(Buffer().write(stub(path)))
            }
        }
        server.start()
        System.setProperty("sdarot.base_url", server.url("/").toString())
        System.setProperty("sdarot.offers_base_url", server.url("/").toString())
    }

    fun stub(path: String): ByteArray {
        val bytes = File("stubs/content", path).readBytes()
        return if (!path.endsWith(".json")) bytes
        else String(bytes).replace(STUB_HOST, server.url("/").toString()).toByteArray()
    }
}

/** Runs the main looper, as the device would, until done() holds; fails after 30 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun resetHost() {
        ContentHost.overrides.clear()
        ContentHost.requests.clear()
        // So that each image a test looks for is asked of the host again.
        Glide.tearDown()
        val glide = Glide.get(RuntimeEnvironment.getApplication())
        thread { glide.clearDiskCache() }.join()
    }

    /** Starts the app at its launcher and runs it until the splash has opened the next screen. */
    fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { started(splash) != null }
        return splash
    }

    fun started(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    /** Clicks the view and returns what its screen started. */
    fun clicked(view: View): Intent {
        view.performClick()
        return shadowOf(view.context as Activity).nextStartedActivity
    }

    fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Opens the screen while the host fails on path, waits for its failedToLoad panel, then serves the path again. */
    fun <T : Activity> openFailing(path: String, screen: Class<T>): T {
        ContentHost.overrides[path] = MockResponse().setResponseCode(500)
        val activity = open(screen)
        idleUntil { activity.requireViewById<View>(R.id.failedToLoad).visibility == View.VISIBLE }
        ContentHost.overrides.remove(path)
        return activity
    }
}
