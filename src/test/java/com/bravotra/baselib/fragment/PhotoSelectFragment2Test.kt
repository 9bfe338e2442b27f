/*
 * PhotoSelectFragment2 groups images under day headers and loads them in pages of 60. The first
 * test loads 70 images, checks the headers, tapping and loading the next page on scroll, and then
 * that thumbnails were asked for in sized form. The second test drives ThumbnailFetcher directly
 * and expects a failure callback when there is no media id or the fetch was cancelled.
 */
package com.bravotra.baselib.fragment

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravotra.baselib.R
import com.bravotra.baselib.bean.PhotoBean
import com.bravotra.baselib.bean.thumbnail.ThumbnailFetcher
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bravotra.baselib.util.DateUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoSelectFragment2Test {

    @Test
    fun showsDayHeadersLoadsNextPageOnScrollAndHandsOnTappedUri() {
        // 70 images: a page (60) holds today's 30 and 30 of yesterday's 40.
        val store = FakeMediaStore.install(today = 30, yesterday = 40)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PhotoSelectFragment2()
        val picked = mutableListOf<Uri>()
        fragment.uriCallback = { picked += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow above makes the binding ready before loadPhoto fills the list.
        fragment.viewModel.loadPhoto(activity)
        idle()

        val list = fragment.binding.photoList
        assertEquals(62, list.adapter!!.itemCount) // 2 headers + 60 photos
        // Child 0 is today's header.
        assertEquals("今天", (list.getChildAt(0) as TextView).text.toString())
        // Child 1 is the first photo, id 1, the newest.
        list.getChildAt(1).findViewById<View>(R.id.photo).performClick()
        assertEquals(listOf(Uri.parse("content://media/external/images/media/1")), picked)

        // Position 61 is the last item of the first page.
        list.smoothScrollToPosition(61)
        // Three seconds of clock lets the smooth scroll settle and the next page load.
        idle(3000)
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.scrollState)
        assertEquals(72, list.adapter!!.itemCount) // the next page: yesterday's last 10
        // All 70 images are now loaded, so no further page is expected.
        assertFalse(fragment.viewModel.hasMore)
        // Yesterday's header text comes from DateUtil.formatTime of now minus one day in
        // milliseconds.
        val yesterday = DateUtil.formatTime(System.currentTimeMillis() - FakeMediaStore.DAY * 1000)
        // Index 0 is today's header, 1–30 are today's photos, and 31 is yesterday's header, so
        // this page added no second header for that day.
        assertEquals(yesterday, fragment.viewModel.items[31])
        // Thumbnails of PhotoBeans come through ThumbnailLoader/ThumbnailFetcher, which ask the
        // store for a sized thumbnail (loading by plain Uri would not).
        repeat(50) { if (store.thumbnailRequests.isEmpty()) { idle(); Thread.sleep(50) } }
        assertTrue(store.thumbnailRequests.isNotEmpty())
    }

    @Test
    fun aThumbnailWithoutMediaIdOrCancelledReportsAFailedLoad() {
        val uri = Uri.parse("content://media/external/images/media/9")
        val failures = mutableListOf<Exception>()
        val callback = object : DataFetcher.DataCallback<Any> {
            override fun onDataReady(data: Any?) = throw AssertionError("data for $uri")
            override fun onLoadFailed(e: Exception) { failures += e }
        }
        // The two-argument PhotoBean has no media id.
        ThumbnailFetcher(PhotoBean(uri, "")).loadData(Priority.NORMAL, callback)
        // The id is present, but cancel() comes before loadData().
        ThumbnailFetcher(PhotoBean(uri, "", 9)).apply { cancel() }.loadData(Priority.NORMAL, callback)
        assertEquals(2, failures.size)
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
