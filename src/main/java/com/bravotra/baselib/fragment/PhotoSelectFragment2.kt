/*
 * Shows a paged grid of photos grouped under date headers, with tap-to-pick and a check-box select
 * mode capped at nine photos. The view model's items list holds String headers and PhotoBean
 * entries. The adapter reads that list directly, lays header rows across the full width, and
 * records the position it bound most recently. When scrolling stops with that position at the end
 * and more pages remain, the fragment asks the view model for the next page and shows a loading
 * dialog until loadState reports true, which refreshes photoCount and rebinds the adapter.
 * Selections are kept by adapter position in selectedPhotos and passed to photosCallback, while
 * single taps go to uriCallback.
 */
package com.bravotra.baselib.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravotra.baselib.R
import com.bravotra.baselib.bean.PhotoBean
import com.bravotra.baselib.databinding.FragmentPhotoSelectBinding
import com.bravotra.baselib.util.DateUtil
import com.bravotra.baselib.util.SingleToastUtil
import com.bravotra.baselib.util.UriUtil
import com.bravotra.baselib.view.ManageDialog
import com.bravotra.baselib.viewmodel.PhotoSelectViewModel2
import java.util.Locale

open class PhotoSelectFragment2
@JvmOverloads
constructor(val spanCount: Int = 3) :
    BasePhotoFragment<FragmentPhotoSelectBinding, PhotoSelectViewModel2>() {
    // Item count as of the last completed load, compared with lastVisiblePosition to detect the
    // end of the list.
    private var photoCount: Int = 0
    // Holds whichever position was bound most recently and is not read from the layout manager, so
    // it reaches photoCount - 1 once the final item has been bound.
    private var lastVisiblePosition: Int = 0
    private var selectMode = false

    // Keyed by adapter position, so entries refer to rows of the current items list; emptied in
    // both onStop and onDestroy.
    private val selectedPhotos: LinkedHashMap<Int, PhotoBean> = linkedMapOf()

    private var lastClickTime: Long = 0L
    // Milliseconds that must pass between two accepted taps outside select mode.
    private val clickInterval = 500

    // Created on first use, which needs the fragment to be attached to an activity.
    private val loadingDialog by lazy { ManageDialog(requireActivity(), getString(R.string.loading)) }

    override fun getLayoutId() = R.layout.fragment_photo_select

    override fun initView(bundle: Bundle?) {
        binding.photoList.layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.photoList.addItemDecoration(PhotoItemDecoration())
        binding.photoList.adapter = PhotoSelectAdapter2(viewModel.items)
        binding.photoList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Example: with 40 items loaded, a load is requested when scrolling settles
                    // after position 39 was bound and hasMore is true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisiblePosition == photoCount - 1 &&
                        viewModel.hasMore
                    ) {
                        viewModel.loadPhoto(requireContext())
                        // hasMore is read again after loadPhoto returns, so the dialog is only
                        // shown if it still reports more pages.
                        if (viewModel.hasMore) {
                            loadingDialog.setVisible(true)
                        }
                    }
                }
            })
        viewModel.loadState.observe(this) { onLoadingChanged(it) }
        // The adapter's toasts go through this singleton, so it is given a context before any row
        // can be tapped.
        SingleToastUtil.getInstance().setContext(requireContext())
    }

    // Ignores false; on true it hides the dialog, takes the new count and rebinds every row,
    // because no finer change notification is sent.
    private fun onLoadingChanged(loaded: Boolean) {
        if (loaded) {
            loadingDialog.setVisible(false)
            photoCount = viewModel.items.size
            binding.photoList.adapter!!.notifyDataSetChanged()
        }
    }

    // Checks the lowercased file extension only; for example "DCIM/IMG_01.JPG" ends in ".jpg"
    // after lowercasing and passes, while a ".gif" path fails.
    fun isSupportedImage(path: String): Boolean {
        val p = path.lowercase(Locale.getDefault())
        return p.endsWith(".jpg") ||
                p.endsWith(".png") ||
                p.endsWith(".bmp") ||
                p.endsWith(".jpeg") ||
                p.endsWith(".webp") ||
                p.endsWith(".heic") ||
                p.endsWith(".cr2") ||
                p.endsWith(".heif")
    }

    override fun onAfterViewCreated() {}

    override fun onDestroy() {
        super.onDestroy()
        selectedPhotos.clear()
    }

    override fun onStop() {
        super.onStop()
        selectedPhotos.clear()
    }

    // Holds the view model's list itself rather than a copy, so notifyDataSetChanged in
    // onLoadingChanged is enough to show new pages.
    inner class PhotoSelectAdapter2(private var items: ArrayList<Any?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Header strings equal to this label show the localized "today" text instead of the raw
         * date.
         */
        private val todayLabel = DateUtil.getTodayLabel()
        /**
         * Bounds of the last computed header-to-header range; -1 means none has been computed yet.
         */
        private var rangeStart: Int = -1
        private var rangeEnd: Int = -1
        private val maxSelectCount = 9

        // Expands outward from the position to the surrounding date headers (String items)
        private fun updateDateRange(position: Int) {
            // A position already inside the cached range needs no rescan.
            if (position <= rangeEnd && rangeStart <= position) {
                return
            }

            rangeStart = position
            rangeEnd = position

            var foundStart = false
            var foundEnd = false
            // Both ends move one step per pass until each stops on a String header or runs past
            // the list. Example: items [H, P, P, P, H] at position 2 give rangeStart 0 and
            // rangeEnd 4, and a later call for 3 returns at once.
            while (true) {
                if (!foundStart) {
                    if (rangeStart < 0 || items[rangeStart] is String) {
                        foundStart = true
                    } else {
                        rangeStart--
                    }
                }

                if (!foundEnd) {
                    if (rangeEnd >= items.size || items[rangeEnd] is String) {
                        foundEnd = true
                    } else {
                        rangeEnd++
                    }
                }

                if (foundStart && foundEnd) {
                    break
                }
            }
        }

        /**
         * Every item that is not a PhotoBean, headers included, gets type 0.
         */
        override fun getItemViewType(position: Int) =
            if (items[position] is PhotoBean) 1 else 0

        override fun onAttachedToRecyclerView(rv: RecyclerView) {
            super.onAttachedToRecyclerView(rv)
            (rv.layoutManager as? GridLayoutManager)?.let {
                it.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Headers fill a whole row, while each photo takes one column.
                            return if (getItemViewType(position) == 0) spanCount else 1
                        }
                    }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Feeds the end-of-list check in the scroll listener.
            lastVisiblePosition = position
            if (holder is DateHolder) {
                val value = items[position] as String
                if (value == todayLabel) {
                    holder.dateText.text = requireContext().getString(R.string.string_today)
                } else {
                    holder.dateText.text = "$value ${DateUtil.getDayLabel(value)}"
                }
                // The tag tells PhotoItemDecoration which spacing to apply: 0 marks a header and
                // -1 a photo.
                holder.view.tag = 0
            } else if (holder is PhotoHolder) {
                val value = items[position] as PhotoBean
                holder.photoView.tag = value
                val path = value.uri.toString()
                // URIs into app resources get the demo label.
                if (path.startsWith("android.resource:")) {
                    holder.demoText.visibility = View.VISIBLE
                } else {
                    holder.demoText.visibility = View.GONE
                }
                if (selectMode) {
                    holder.checkBox.visibility = View.VISIBLE
                } else {
                    holder.checkBox.visibility = View.GONE
                }
                // In select mode a tap toggles the check box, which runs its listener below; a
                // path that resolves to an unsupported extension is refused, while an unresolved
                // path is let through.
                holder.photoView.setOnClickListener {
                    if (selectMode) {
                        val fp = UriUtil.getFilePath(requireContext(), value.uri)
                        if (fp != null && !isSupportedImage(fp)) {
                            SingleToastUtil.getInstance().showToast("暂不支持此格式")
                        } else {
                            holder.checkBox.isChecked = !holder.checkBox.isChecked
                        }
                    } else {
                        val currentClickTime = System.currentTimeMillis()
                        // Accepts the tap if more than 500 ms have passed or the clock went
                        // backwards. Example: with the last tap accepted at 1000, a tap at 1400 is
                        // dropped and one at 1600 is accepted.
                        if ((currentClickTime - lastClickTime > clickInterval) ||
                            (currentClickTime - lastClickTime < 0)) {
                            lastClickTime = currentClickTime
                            if (uriCallback != null) {
                                uriCallback!!.invoke(value.uri)
                            } else {
                                SingleToastUtil.getInstance().showToast("No select listener is set!")
                            }
                        }
                    }
                }
                if (selectMode) {
                    // The old listener is removed first, so restoring the checked state of a
                    // recycled holder does not fire a selection change.
                    holder.checkBox.setOnCheckedChangeListener(null)
                    // Restoring from selectedPhotos by position keeps each box in step as rows
                    // scroll out and back.
                    holder.checkBox.isChecked =
                        selectedPhotos.containsKey(position) && selectedPhotos[position]?.selected == true
                    holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                        val fp = UriUtil.getFilePath(requireContext(), value.uri)
                        if (isChecked) {
                            // A size above 8 means nine are already held, so a tenth is refused.
                            // Unchecking here re-enters this listener with isChecked false, which
                            // removes the absent position and calls photosCallback with the map
                            // unchanged.
                            if (selectedPhotos.size > maxSelectCount - 1) {
                                holder.checkBox.isChecked = false
                                value.selected = false
                                SingleToastUtil.getInstance()
                                    .showToast("最多选择${maxSelectCount}张照片噢！")
                            } else {
                                if (fp != null && !isSupportedImage(fp)) {
                                    holder.checkBox.isChecked = false
                                    value.selected = false
                                    SingleToastUtil.getInstance().showToast("暂不支持此格式")
                                } else {
                                    value.selected = true
                                    selectedPhotos[position] = value
                                    // The callback receives the live map itself, so later changes
                                    // are visible through that reference.
                                    photosCallback!!.invoke(selectedPhotos)
                                }
                            }
                        } else {
                            selectedPhotos.remove(position)
                            photosCallback!!.invoke(selectedPhotos)
                            value.selected = false
                        }
                    }
                }
                // Beans with a positive id are handed to Glide as the model itself
                Glide.with(this@PhotoSelectFragment2)
                    .load(if (0L >= value.id) value.uri else value)
                    .into(holder.photoView)
                updateDateRange(position)
                // Marks photo rows for PhotoItemDecoration, which gives them zero left and bottom
                // offsets.
                holder.view.tag = -1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == 0) {
                DateHolder(
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.item_photo_select_date,
                        parent,
                        false
                    )
                )
            } else
                PhotoHolder(
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.item_photo_select_grid2, parent, false)
                )

        override fun getItemCount() = items.size

        inner class DateHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val dateText: TextView = view.findViewById(R.id.date)
        }

        inner class PhotoHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val photoView: ImageView = view.findViewById(R.id.photo)
            val demoText: TextView = view.findViewById(R.id.tv_demo)
            val checkBox: CheckBox = view.findViewById(R.id.cb_check)
        }
    }

    inner class PhotoItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Offsets are in raw pixels, and only header rows get left, top and bottom padding.
            when (view.tag) {
                0 -> {
                    outRect.left = 16
                    outRect.top = 15
                    outRect.bottom = 8
                }
                1 -> {
                    outRect.left = 0
                    outRect.bottom = 0
                }
                2 -> {
                    outRect.left = 0
                    outRect.bottom = 0
                }
                3 -> {
                    outRect.left = 0
                    outRect.bottom = 0
                }
                else -> {
                    outRect.left = 0
                    outRect.bottom = 0
                }
            }
            // Clears the bottom offset when fewer than spanCount items follow this view. Example:
            // with 10 items and spanCount 3, position 8 has 1 follower and qualifies, while
            // position 6 has 3 and does not.
            if (spanCount > parent.adapter!!.itemCount -
                parent.getChildAdapterPosition(view) - 1) {
                outRect.bottom = 0
            }
        }
    }
}
