/*
 * Runs a home screen where four buttons start an image-recognition request and the result opens in
 * a separate screen. Each button stores the mode in funcTools, checks the network, asks for
 * storage permission, then opens the gallery. onActivityResult turns the picked image into a file
 * path, shows the loading dialog, and posts the file to the view model with a type chosen from
 * funcTools. The ocrResult observer closes the dialog and reads funcTools again for the title.
 * funcTools must therefore be set before the picker opens and must stay unchanged until the result
 * arrives.
 */
package com.bravotra.aihelper.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.FragmentHomeBinding
import com.bravotra.aihelper.bean.FuncTools
import com.bravotra.aihelper.bean.RCOcrType
import com.bravotra.aihelper.ui.activity.RCOcrResultActivity
import com.bravotra.aihelper.ui.dialog.LoadingDialog
import com.bravotra.aihelper.utils.PermissionHelper
import com.bravotra.baselib.fragment.VP2Fragment
import com.bravotra.baselib.util.NetWorkUtil
import com.bravotra.baselib.util.UriUtil
import com.renvonex.modulebase.commonutil.ToastUtils
import com.renvonex.modulebase.commonutil.ext.setDebouncedClickListener
import java.util.ArrayList

class HomeFragment : VP2Fragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Lazy, so the dialog is built on first use, when requireContext() can return a context.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Filled with every FuncTools constant, in declaration order.
     */
    private val itemList by lazy { ArrayList<FuncTools>().apply { FuncTools.values().forEach { this.add(it)} }}

    /**
     * Shared by the click handlers, onActivityResult and the result observer. Until a button sets
     * it, it holds AIRecognizeFlower.
     */
    private var funcTools : FuncTools = FuncTools.AIRecognizeFlower

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // btn2 to btn5 run the same steps, and each sets AIOCR, so any picked image is posted
            // as JPG2Txt.
            btn2.setDebouncedClickListener {
                funcTools = FuncTools.AIOCR
                // Without a network, a toast is shown and the handler returns, so neither the
                // permission request nor the picker runs.
                if (!NetWorkUtil.isNetworkAvailable(requireContext())){
                    ToastUtils.showMessage("网络异常，请检查网络")
                    return@setDebouncedClickListener
                }
                // Only the first callback opens the picker; the second does nothing.
                PermissionHelper.requestStoragePermission(requireActivity(), {
                    openImagePicker()
                }, {

                })
            }
            btn3.setDebouncedClickListener {
                funcTools = FuncTools.AIOCR
                if (!NetWorkUtil.isNetworkAvailable(requireContext())){
                    ToastUtils.showMessage("网络异常，请检查网络")
                    return@setDebouncedClickListener
                }
                PermissionHelper.requestStoragePermission(requireActivity(), {
                    openImagePicker()
                }, {

                })
            }
            btn4.setDebouncedClickListener {
                funcTools = FuncTools.AIOCR
                if (!NetWorkUtil.isNetworkAvailable(requireContext())){
                    ToastUtils.showMessage("网络异常，请检查网络")
                    return@setDebouncedClickListener
                }
                PermissionHelper.requestStoragePermission(requireActivity(), {
                    openImagePicker()
                }, {

                })
            }
            btn5.setDebouncedClickListener {
                funcTools = FuncTools.AIOCR
                if (!NetWorkUtil.isNetworkAvailable(requireContext())){
                    ToastUtils.showMessage("网络异常，请检查网络")
                    return@setDebouncedClickListener
                }
                PermissionHelper.requestStoragePermission(requireActivity(), {
                    openImagePicker()
                }, {

                })
            }
        }


        // 结果回调
        viewModel.ocrResult.observe(this) { msg ->
            loadingDialog.dismiss()
            // The request counts as a success only if the result reports success and has non-empty
            // text. For example, a success with empty text goes to the toast branch.
            if (msg.isSuccess() && msg.txtcontent.isNotEmpty()) {
                RCOcrResultActivity.start(requireContext(), funcTools.title, msg.txtcontent)
            } else {
                // If the text is empty, a fixed failure message is shown; otherwise the returned
                // text itself is shown as the message.
                ToastUtils.showMessage(if (TextUtils.isEmpty(msg.txtcontent)) "识别失败" else msg.txtcontent)
            }
        }
    }

    private fun openImagePicker() {
        // Picks one image from the external media store's image collection.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 10001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no data comes back, for example when the picker is cancelled, nothing happens and no
        // dialog is shown.
        val uri = data?.data
        uri?.let {
            val realPath = UriUtil.getFilePath(requireContext(), uri)
            // TextUtils.isEmpty is true for null, so this return also makes the realPath!! calls
            // below non-null.
            if (TextUtils.isEmpty(realPath)) return
            // The dialog is shown only after a usable path exists; the ocrResult observer
            // dismisses it.
            loadingDialog.show()
            // AIRecognizeGrass and AIRecognizeFlower both map to JPG2PLANT. Any FuncTools value
            // not listed posts nothing.
            when (funcTools) {
                FuncTools.AIRecognizeGrass -> {
                    viewModel.postFile(RCOcrType.JPG2PLANT, realPath!!)
                }
                FuncTools.AIRecognizeFlower -> {
                    viewModel.postFile(RCOcrType.JPG2PLANT, realPath!!)
                }

                FuncTools.AIOCR -> {
                    viewModel.postFile(RCOcrType.JPG2Txt, realPath!!)
                }

                FuncTools.AIRecognizeAnimal -> {
                    viewModel.postFile(RCOcrType.JPG2ANIMAL, realPath!!)
                }

                else -> {}
            }
        }
    }

    override fun onFirstResume() { }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Binds each FuncTools to one row. A row's image shows its bgRes, and a click passes that item
     * to onItemClick when one is set.
     */
    inner class MainItemAdapter(private val context: Context, private val dataList: ArrayList<FuncTools>) :
        RecyclerView.Adapter<MainItemAdapter.ViewHolder>() {

        private var onItemClick: ((FuncTools) -> Unit)? = null

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataList[position]

            // Glide loads the item's bgRes into the row image, using the adapter's context.
            Glide.with(context).load(item.bgRes).into(holder.imageView)

            holder.imageView.setDebouncedClickListener {
                onItemClick?.invoke(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_fun, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = dataList.size

        /**
         * Looks up the row views once per holder; only imageView is used outside the holder.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val iconView: ImageView = itemView.findViewById(R.id.iv_item)
            private val titleView: TextView = itemView.findViewById(R.id.tv_title)
            private val containerView: View = itemView.findViewById(R.id.ctl_item)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
        }
    }
}
