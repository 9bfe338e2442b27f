/*
 * Adds PhotoSelectFragment1 to a FragmentActivity, loads six images from FakeMediaStore through
 * loadPhoto1, and checks the four-column grid. It also checks that tapping a photo hands its
 * content Uri to uriCallback.
 */
package com.bravotra.baselib.fragment

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bravotra.baselib.R
import com.bravotra.baselib.viewmodel.loadPhoto1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoSelectFragment1Test {

    @Test
    fun showsDeviceImagesInFourColumnsAndHandsOnTappedUri() {
        // Six images, ids 1 to 6, newest first.
        FakeMediaStore.install(today = 3, yesterday = 3)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PhotoSelectFragment1()
        val picked = mutableListOf<Uri>()
        fragment.uriCallback = { picked += it }
        // commitNow makes the binding and view model ready before loading starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.viewModel.loadPhoto1(activity)
        // Runs the results posted back to the main thread, so the adapter is filled.
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.binding.photoList
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(4, (list.layoutManager as GridLayoutManager).spanCount)
        // All six items are laid out, and the item count equals the image count, so this grid has
        // no headers.
        assertEquals(6, list.childCount)
        // The fifth child, at index 4, is id 5 in newest-first order, so its Uri ends in /5.
        list.getChildAt(4).findViewById<View>(R.id.photo).performClick()
        assertEquals(listOf(Uri.parse("content://media/external/images/media/5")), picked)
    }
}
