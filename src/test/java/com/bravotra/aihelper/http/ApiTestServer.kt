/*
 * Test helpers around one shared MockWebServer. reply swaps the per-test handler and clears the
 * call log. The dispatcher records every request's path and body before answering, and answer
 * builds the JSON envelope the client reads. waitUntil and callApi let a test pump the main looper
 * until an asynchronous call finishes, and latestToastText reads the last toast's text.
 */
package com.bravotra.aihelper.http

import android.os.Looper
import android.widget.TextView
import com.renvonex.modulesBase.commonutil.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The API server for the tests. The app builds its Retrofit once per class loader against the
 * app.url setting, so the server lives as long as that loader and is named before the first
 * request; each test gives its own replies by path.
 */
object ApiTestServer {
    /** Path and body of every request since the last [reply]. */
    val calls = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Until a test calls reply, every request gets 404.
     */
    private var replies: (path: String, body: String) -> MockResponse = { _, _ -> MockResponse().setResponseCode(404) }

    /**
     * Lazy, so the port is picked and app.url set only on first use, before any client reads it.
     */
    private val server by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath
                    // Reading drains the body buffer, so it is read once here and the same string
                    // goes to the log and the handler.
                    val body = request.body.readUtf8()
                    calls.add(path to body)
                    return replies(path, body)
                }
            }
            start()
            // url("/") ends in a slash, and trimming it lets callers append paths that start with
            // one.
            System.setProperty("app.url", url("/").toString().trimEnd('/'))
        }
    }

    fun reply(replies: (path: String, body: String) -> MockResponse) {
        // Touching the lazy property starts the server and sets app.url before the test's first
        // request.
        server
        calls.clear()
        this.replies = replies
    }

    /** A JSON answer as the server gives it: code, message, requestUrl, then [fields]. */
    fun answer(path: String, code: Int = 10000, fields: String = ""): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"code":$code,"message":"","requestUrl":"$path"$fields}""")

    /**
     * Begins with a comma because it is passed as fields and must join the envelope after
     * requestUrl.
     */
    val utcTime get() = ""","utctime":1700000000"""
}

/** Runs the main looper until [done] holds (network answers arrive on OkHttp threads). */
fun waitUntil(done: () -> Boolean) {
    var rounds = 0
    while (!done()) {
        // 250 rounds of about 20 ms each give roughly five seconds before the test fails.
        assertTrue("timed out", ++rounds < 250)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Runs a suspending call from the test; Retrofit hands its answers to the main looper. */
fun <T> callApi(block: suspend () -> T): Result<T> {
    var result: Result<T>? = null
    // Unconfined runs the block on this thread until it first suspends; it then resumes where
    // Retrofit delivers, which waitUntil keeps pumping.
    CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
    waitUntil { result != null }
    return result!!
}

/** Text of the latest toast: ToastUtils shows a custom view holding toast_txt. */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()
