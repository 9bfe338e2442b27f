/*
 * Shows the view model's photos in a four-column grid and passes the Uri of a tapped photo to the
 * inherited uriCallback, or shows a toast when no callback is set. initView sets up the layout
 * manager, spacing decoration and adapter, then redraws the whole grid whenever loadState emits
 * true. The adapter holds the view model's photos list itself, not a copy, so a refresh shows
 * whatever that list contains.
 */
package com.bravotra.baselib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravotra.baselib.R
import com.bravotra.baselib.bean.PhotoBean
import com.bravotra.baselib.databinding.FragmentPhotoSelectBinding
import com.bravotra.baselib.util.GridItemDecoration
import com.bravotra.baselib.viewmodel.PhotoSelectViewModel1

class PhotoSelectFragment1() : BasePhotoFragment<FragmentPhotoSelectBinding,PhotoSelectViewModel1>() {

    companion object {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.photoList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.photoList.addItemDecoration(GridItemDecoration(4, 5))
        // onBindViewHolder stores each image's PhotoBean in its view tag, and this single click
        // listener reads that tag to find which photo was tapped.
        binding.photoList.adapter = PhotoSelectAdapter1(viewModel.photos, {
            uriCallback?.let { callback ->
                callback((it.tag as PhotoBean).uri)
            } ?: run {
                Toast.makeText(requireContext(), "No select listener is set!", Toast.LENGTH_SHORT)
                    .show()
            }
        })

        // A false value does nothing. The whole data set is refreshed because no changed positions
        // are reported.
        viewModel.loadState.observe(this) {
            if (it) {
                binding.photoList.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo_select
    }


    inner class PhotoSelectAdapter1(
        private var photos: ArrayList<PhotoBean>,
        private var clickListener: View.OnClickListener
    ) :
        RecyclerView.Adapter<PhotoSelectAdapter1.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.photo)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_photo_select_grid, parent, false)
            // The listener is attached once per holder, not on each bind. Because holders are
            // reused across positions, the tag rather than the position identifies the photo.
            return ViewHolder(view).apply {
                image.setOnClickListener(clickListener)

            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            photos[position].also { photo ->
                holder.image.tag = photo
                // Binding Glide to the fragment ties the image loads to the fragment's lifecycle.
                Glide.with(this@PhotoSelectFragment1).load(photo.uri).into(holder.image)
            }
        }

        override fun getItemCount() = photos.size
    }

}
