/*
 * Drives picture-to-text end to end under Robolectric: a Home button, the storage permission
 * dialog, the system picker, an upload to a MockWebServer, and the result screen. One lazily
 * started server in the companion object answers the time, registration and quickocr paths. For
 * quickocr it replies with whatever ocrAnswer holds and records the request in uploads, which the
 * tests then inspect. setUp must read server before the app makes any request, so that app.url
 * already names it. The app's work completes asynchronously, so the tests poll the main looper
 * through waitFor instead of asserting straight after a click.
 */
package com.bravotra.aihelper.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.bravotra.aihelper.bean.OcrException
import com.bravotra.aihelper.bean.RCLangType
import com.bravotra.aihelper.bean.RCOcrType
import com.bravotra.aihelper.http.ApiRepositoryImpl
import com.bravotra.aihelper.ui.AIMainActivity
import com.bravotra.aihelper.ui.activity.RCOcrResultActivity
import com.bravotra.aihelper.ui.dialog.LoadingDialog
import com.bravotra.aihelper.ui.dialog.PermissionDescribeDialog
import com.bravotra.aihelper.utils.FileUtils
import com.bravotra.aihelper.utils.ToolsUtils
import com.obvovio.aihelper.R
import com.renvonex.modulebase.commonutil.http.HttpConstant
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.renvonex.modulesBase.commonutil.R as CommonR

/** Picture to text: from the Home tab's buttons to RCOcrResultActivity, against a local server. */
@RunWith(RobolectricTestRunner::class)
class PictureToTextTest {

    /**
     * Shared by every test in the class, so the server outlives single tests. setUp resets uploads
     * and ocrAnswer before each test.
     */
    companion object {
        const val TEXT = "拍图识字 Hello 123"
        /**
         * 3,145,728 bytes: the compression test expects the saved file to be above this and the
         * upload below it.
         */
        const val THREE_MB = 3 * 1024 * 1024
        /**
         * The order matters: assertArrayEquals compares it element by element with the permissions
         * the activity requested.
         */
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /** The quickocr requests the server received. */
        val uploads = CopyOnWriteArrayList<RecordedRequest>()

        /**
         * Written on the test thread and read on MockWebServer's dispatch thread, so writes must
         * be visible across threads.
         */
        @Volatile
        var ocrAnswer = ""

        /** One server for the class: the app builds its Retrofit once, at its first request. */
        val server by lazy {
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        // Matching is by path only, so query parameters never change the answer.
                        // Any other path gets a 404. The quickocr request is added to uploads
                        // before its reply is sent, so it is already recorded when the app sees
                        // the answer.
                        val body = when (request.requestUrl!!.encodedPath) {
                            "/api/v4/getUTCTime" -> """{"code":10000,"utctime":1700000000}"""
                            "/api/v4/virtualactregister" -> """{"code":10000,"userinfo":{"usertoken":"token-7","uid":"7"}}"""
                            "/api/v4/quickocr" -> ocrAnswer.also { uploads.add(request) }
                            else -> return MockResponse().setResponseCode(404)
                        }
                        // Every answer is sent as JSON with a 200 status. Only the body differs
                        // from path to path.
                        return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
                    }
                }
                // The server must be started before url() is called, because the port is chosen
                // when it starts.
                start()
                // The trailing slash is trimmed, so the property holds the base address without
                // it.
                System.setProperty("app.url", url("/").toString().trimEnd('/'))
            }
        }
    }

    /**
     * The Robolectric application; its content resolver, cache dir and permissions are the ones
     * the app under test sees.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reading server forces the lazy block on the first test, which starts the server and sets
        // app.url.
        server.url("/") // started before the app's first request
        uploads.clear()
        // The default answer is a success whose txtcontent is TEXT. The failure case overwrites it
        // inside its own test.
        ocrAnswer = """{"code":10000,"message":"success","txtcontent":"$TEXT"}"""
        // Robolectric has no ANDROID_ID until one is put, so this gives any code that reads it a
        // non-null value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c21d7e04b68")
    }

    @Test
    fun pictureToText() {
        val activity = startHome()
        // btn2 first shows the permission description dialog, not the system request.
        activity.findViewById<View>(R.id.btn2).performClick()
        val describe = ShadowDialog.getLatestDialog()
        assertTrue(describe is PermissionDescribeDialog && describe.isShowing)
        // Accepting the description is what leads to the system permission request checked next.
        describe.findViewById<View>(R.id.btn_right).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(STORAGE, request.requestedPermissions)
        shadowOf(app).grantPermissions(*STORAGE)
        // Robolectric never answers a permission request itself, so the grant is made on the
        // shadow and the result is delivered by hand with both permissions granted.
        activity.onRequestPermissionsResult(request.requestCode, STORAGE, IntArray(2) { PackageManager.PERMISSION_GRANTED })

        // Once permission is granted, the app opens the image picker for a result.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, picker.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.data)
        // A 300x120 picture has both sides inside the 30 to 4000 range that quickocrSizeRules
        // checks, so it is accepted.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(300, 120))))
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadingDialog && loading.isShowing)

        // generateSequence drains started intents until null and keeps the first one aimed at
        // RCOcrResultActivity. Any other intents are consumed along the way.
        var started: Intent? = null
        waitFor("the result screen") {
            started = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == RCOcrResultActivity::class.java.name }
            started != null
        }
        // The loading dialog must be gone by the time the result screen is started.
        assertFalse(loading.isShowing)
        // single() fails on zero or several uploads, so exactly one request must have been sent.
        val upload = uploads.single().requestUrl!!
        assertEquals("ocr", upload.queryParameter("ocrtype"))
        assertEquals("token-7", upload.queryParameter("usertoken"))
        val body = uploads.single().body.readByteArray()
        // The body must equal, byte for byte, the file saved in the image subdir under the
        // filename query parameter. A small JPEG is sent unchanged.
        assertArrayEquals(File(FileUtils.getSubDir("image"), upload.queryParameter("filename")!!).readBytes(), body)
        // The width stays at 300, so the picture was not resized.
        assertEquals(300, BitmapFactory.decodeByteArray(body, 0, body.size).width)

        // The captured intent carries the recognized text, so the result screen is built from it
        // directly.
        val result = Robolectric.buildActivity(RCOcrResultActivity::class.java, started).setup().get()
        assertEquals("识别结果", result.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(TEXT, result.findViewById<TextView>(R.id.tv_result).text.toString())
    }

    @Test
    fun offlineTooSmallAndServerFailureShowToasts() {
        val activity = startHome()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // A null active network stands for offline. The original network info is kept and restored
        // after the check.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.btn2).performClick()
        assertEquals("网络异常，请检查网络", toastText())
        // Offline, the click stops at the toast: no permission description is shown.
        assertTrue(ShadowDialog.getShownDialogs().none { it is PermissionDescribeDialog })
        shadowOf(connectivity).setActiveNetworkInfo(network)

        // Granting up front lets btn3 and btn4 go straight to the picker, which pick() relies on.
        shadowOf(app).grantPermissions(*STORAGE)
        // A height of 20 is below the minimum side of 30, so the picture is rejected before any
        // upload.
        pick(activity, R.id.btn3, picture(100, 20))
        waitFor("the size toast") { toastText() == "图片尺寸超过限制" }
        assertTrue(uploads.isEmpty())

        // Any code other than 10000 is a failure. The request still goes out, which is why one
        // upload is expected below.
        ocrAnswer = """{"code":20013,"message":"识别内容为空","requestUrl":"/api/v4/quickocr"}"""
        pick(activity, R.id.btn4, picture(300, 120))
        waitFor("the failure toast") { toastText() == "服务错误" }
        assertEquals(1, uploads.size)
        // A failed answer must not open the result screen.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.component?.className == RCOcrResultActivity::class.java.name })
    }

    @Test
    fun quickocrSizeRules() {
        // Calls the repository directly, with no UI involved, to test its size checks alone.
        val repository = ApiRepositoryImpl()
        fun ocr(width: Int, height: Int) =
            runBlocking { repository.quickocr(RCOcrType.JPG2Txt, RCLangType.CHN_ENG, picture(width, height).path, true) }
        // Each side must lie in 30..4000 inclusive. A side of 4001 or 29 on either axis throws
        // OcrException with code 20011.
        for ((width, height) in listOf(4001 to 100, 100 to 4001, 100 to 29, 29 to 100, 29 to 29)) {
            assertEquals(20011, assertThrows(OcrException::class.java) { ocr(width, height) }.errorCode)
        }
        // Rejections happen before any request reaches the server.
        assertTrue(uploads.isEmpty())
        // The exact boundaries, 30 and 4000, are accepted, and each one produces one upload.
        for ((width, height) in listOf(4000 to 30, 30 to 4000, 30 to 30)) {
            assertEquals(TEXT, ocr(width, height).txtcontent)
        }
        assertEquals(3, uploads.size)
    }

    @Test
    fun imagesOver3MbAreCompressed() {
        // quickocr saves the picture as JPEG; over 3 MB, the JPEG path of compressImage makes the upload.
        val result = runBlocking {
            // 1600x1600 = 2,560,000 pixels, each drawn from 64 random colours, barely compresses.
            // Saved as JPEG at quality 100, this goes over 3 MB.
            ApiRepositoryImpl().quickocr(RCOcrType.JPG2Txt, RCLangType.CHN_ENG, picture(1600, 1600, noisy = true).path, true)
        }
        assertEquals(TEXT, result.txtcontent)
        val upload = uploads.single()
        val saved = File(FileUtils.getSubDir("image"), upload.requestUrl!!.queryParameter("filename")!!)
        // The saved file, named by the upload's filename parameter, is the uncompressed one over 3
        // MB.
        assertTrue("saved ${saved.length()}", saved.length() > THREE_MB)
        val body = upload.body.readByteArray()
        // Compression reduces the bytes below 3 MB but keeps the dimensions, as the 1600 width
        // check confirms.
        assertTrue("uploaded ${body.size}", body.size < THREE_MB)
        assertEquals(1600, BitmapFactory.decodeByteArray(body, 0, body.size).width)

        // A PNG goes through LibPngQuant.
        val png = picture(1500, 1500, noisy = true, format = Bitmap.CompressFormat.PNG)
        assertTrue("png ${png.length()}", png.length() > THREE_MB)
        // compressImage returns a pair of a path and a flag; the test requires the flag to be
        // true.
        val compressed = ToolsUtils.compressImage(png.path)
        assertTrue(compressed.second)
        // The result must be non-empty and strictly under 3 MB.
        assertTrue(File(compressed.first).length() in 1 until THREE_MB)
        // The format is kept as PNG; it is not converted to JPEG.
        assertEquals("png", ToolsUtils.getImageType(compressed.first))
    }

    /**
     * Returns only after registration has stored a non-empty user token, from the server's token-7
     * answer. Uploads that need the token therefore have it.
     */
    private fun startHome(): AIMainActivity {
        val activity = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        waitFor("the login") { HttpConstant.getUserToken().isNotEmpty() }
        return activity
    }

    /** Clicks a Home button and answers the system picker with [file]. */
    private fun pick(activity: Activity, button: Int, file: File) {
        activity.findViewById<View>(button).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * The app's toasts use a custom view, so the text is read from its toast_txt view. Returns
     * null if there is no toast or no such view.
     */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(CommonR.id.toast_txt)?.text?.toString()

    /**
     * Up to 200 rounds of running the main looper, checking, then sleeping 50 ms, about 10 s in
     * all. The idle comes first so that work posted from other threads runs before each check.
     * Fails with "no <what>" when time runs out.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("no $what")
    }

    /** A picture file: text-like strokes on white, or (noisy) pixels of 64 random colours. */
    private fun picture(
        width: Int,
        height: Int,
        noisy: Boolean = false,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    ): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        if (noisy) {
            val random = Random(7)
            val colours = IntArray(64) { Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
            bitmap.setPixels(IntArray(width * height) { colours[random.nextInt(64)] }, 0, width, 0, 0, width, height)
        } else {
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawRect(width * 0.1f, height * 0.3f, width * 0.9f, height * 0.5f, Paint().apply { color = Color.BLACK })
        }
        // The .img suffix says nothing about the format; the bytes come from compress() with the
        // given format.
        val file = File.createTempFile("picture", ".img", app.cacheDir)
        file.outputStream().use { bitmap.compress(format, 100, it) }
        return file
    }
}
