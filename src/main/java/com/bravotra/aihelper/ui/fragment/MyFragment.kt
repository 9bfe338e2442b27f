/*
 * Shows a page of links and the app version inside a VP2Fragment host. The agreement and policy
 * rows open the same WebActivity, each with a "title" and a "url" extra, and the permission row
 * opens SysPermissionManagerActivity. The version label is set once in initView, from
 * getVersionName.
 */
package com.bravotra.aihelper.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.FragmentMyBinding
import com.bravotra.aihelper.ui.AIMainActivity
import com.bravotra.aihelper.ui.activity.SysPermissionManagerActivity
import com.bravotra.baselib.activity.WebActivity
import com.bravotra.baselib.fragment.VP2Fragment
import com.renvonex.modulebase.commonutil.ext.setDebouncedClickListener
import com.renvonex.modulebase.commonutil.http.Constants

class MyFragment : VP2Fragment<FragmentMyBinding, MyViewModel>() {

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_my

    override fun onFirstResume() {

    }

    override fun initView(bundle: Bundle?) {
        binding.tvUserAgreement.setDebouncedClickListener {
            startActivity(Intent(requireContext(), WebActivity::class.java).also {
                it.putExtra("title", "用户协议")
                it.putExtra("url", Constants.userAgreementUrl)
            })
        }
        binding.tvPolicy.setDebouncedClickListener {
            startActivity(Intent(requireContext(), WebActivity::class.java).also {
                it.putExtra("title", "隐私政策")
                it.putExtra("url", Constants.privacyPolicyUrl)
            })
        }
        binding.tvSysPer.setDebouncedClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SysPermissionManagerActivity::class.java,
                )
            )
        }
        // The label is the Chinese "version number" prefix followed by V and the name from
        // getVersionName.
        binding.tvVersion.text = "版本号V${getVersionName(requireContext())}"
    }

    /**
     * Looks up this app's own package info with no flags and returns an empty string if the lookup
     * throws. It passes versionName through unchanged, which may itself be null.
     */
    fun getVersionName(context: Context): String? {
        val pm = context.packageName
        var name: String? = ""
        try {
            val info = context.packageManager.getPackageInfo(pm, 0)
            name = info.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * This cast requires the fragment to be hosted by AIMainActivity; any other host throws
     * ClassCastException on resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as AIMainActivity).setItem()
    }

}
