/*
 * Hosts two fragment pages in a ViewPager2 with swiping turned off, so pages change only through
 * the two nav buttons. Each button writes the page index to mVM.status and then moves the pager.
 * initData starts login only when the network is available and binds the ViewModel to the layout.
 * The fragments are built once, lazily, and the adapter hands out those same instances.
 */
package com.bravotra.aihelper.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.ActivityAiHeplerMainBinding
import com.bravotra.aihelper.ui.activity.BaseActivity
import com.bravotra.aihelper.ui.fragment.HomeFragment
import com.bravotra.aihelper.ui.fragment.MyFragment
import com.bravotra.baselib.fragment.VP2Fragment
import com.bravotra.baselib.util.NetWorkUtil
import com.renvonex.modulebase.commonutil.ToastUtils

class AIMainActivity :
    BaseActivity<ActivityAiHeplerMainBinding, MainViewModel>() {


    override fun initData(bundle: Bundle?) {
        // With no network, login is skipped and only a message is shown.
        if (NetWorkUtil.isNetworkAvailable(this)) {
            //登录
            mVM.login()
        } else ToastUtils.showMessage("网络异常，请检查网络")
        with(mVDB) {
            setViewModel(mVM)
            navFirst.setOnClickListener {
                mVM.status.value = 0
                viewPager.setCurrentItem(0, false)
            }
            navSecond.setOnClickListener {
                mVM.status.value = 1
                viewPager.setCurrentItem(1, false)
            }
            viewPager.apply {
                //禁止滑动
                isUserInputEnabled = false
                adapter = pageAdapter
                // A limit equal to the page count keeps both fragments alive, so switching does
                // not recreate them.
                offscreenPageLimit = fragmentList.size
                setCurrentItem(0)
            }
            mVM.uid.observe(this@AIMainActivity){
            }
        }
    }

    private val fragmentList: List<VP2Fragment<*, *>> by lazy {
        listOf(
            HomeFragment.newInstance(),
            MyFragment.newInstance()
        )
    }

    private val pageAdapter by lazy {
        object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance for the index: 0 is home and 1 is my.
                return fragmentList[position]
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_hepler_main
    }

    /**
     * Sets status to 1 but leaves the pager where it is.
     */
    fun setItem(){
        System.out.println("setItem")
        mVM.status.value=1
    }
}
