/*
 * Shows a paged news screen: on first visibility it builds one news-list child fragment per
 * channel from two resource arrays, hosts them in a ViewPager2 with swiping turned off, and links
 * a TabLayout to the pager through TabLayoutMediator. The channel name list and id list are
 * parallel, and both must be filled before the pager and the tabs are set up. onViewCreated reads
 * the status-bar flag that addStatusBarHeight later checks.
 */
package com.vivo.didils.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.ixverex.wifi_fast.privacy.TabColorMode
import com.google.android.material.tabs.TabLayoutMediator
import com.ixverex.base.fragment.VisibilityFragment
import com.ixverex.wifi_fast.StringDecoder
import com.vivo.didils.R
import com.vivo.didils.databinding.FragmentBaiduNewsListBinding

class BaiduNewsListFragment : VisibilityFragment<FragmentBaiduNewsListBinding>() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Tab text size in sp, because the TextView textSize property uses scaled pixels.
         */
        private const val normalSize = 14f
        private val KEY_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 配置是否显示状态栏
         */
        private val KEY_NOT_SHOW_STATUS_BAR = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * The flag is inverted: passing true hides the status bar. The type defaults to null, so
         * callers can omit it.
         */
        @JvmStatic
        fun newInstance(type: String? = null, notShowStatusBar: Boolean): BaiduNewsListFragment {
            val fragment = BaiduNewsListFragment()
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            args.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), notShowStatusBar)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Index i of the name list pairs with index i of the id list; both are appended to by
     * initChannelFragments.
     */
    private val mChannelNameList = arrayListOf<String>()
    private val mChannelIdList = arrayListOf<String>()

    /**
     * Holds one child fragment per channel id, in id order, which is the page order the adapter
     * serves.
     */
    private var mChannelFragments: MutableList<Fragment> = ArrayList()
    /**
     * Filled only by updateTabLayout and recoloured on each page change; these are separate from
     * the views the mediator puts into the tabs.
     */
    private var tabViews: ArrayList<TextView> = ArrayList()

    private lateinit var mChannelPagerAdapter: ChannelPagerAdapter
    private lateinit var mediator: TabLayoutMediator

    // 默认选中颜色
    private var activeColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // 非选中
    private var normalColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Index of the last selected page, written by onPageSelected.
     */
    private var mPosition = 0

    /**
     * 标记是否显示statusBar
     */
    private var isShowStatusBar = true;

    /**
     * Does nothing when the status bar is hidden. Otherwise it shows the bar and turns its light
     * mode off.
     */
    private fun addStatusBarHeight() {
        if (!isShowStatusBar) {
            return
        }
        activity?.let { context ->
            BarUtils.setStatusBarVisibility(context, true)
            BarUtils.setStatusBarLightMode(context, false)
        }
        binding?.apply {
            tabLayout?.post {
            }
        }
    }

    private fun initChannelFragments() {
        // toCollection appends to the list, so a second call would duplicate every channel.
        resources.getStringArray(R.array.lock_news_channel_names).toCollection(mChannelNameList)
        resources.getStringArray(R.array.lock_news_channel_ids).toCollection(mChannelIdList)
        // toInt throws NumberFormatException if an id is not numeric.
        mChannelIdList.forEach {
            mChannelFragments.add(NewsListFragment2.newInstance(
                context,
                it.toInt()))
        }
    }

    /**
     * Returns early without an activity, which leaves the lateinit adapter unset. With an empty id
     * array, offscreenPageLimit becomes 0, which ViewPager2 rejects with IllegalArgumentException.
     */
    private fun initRecycleView() {
        val activity = this.activity ?: return
        mChannelPagerAdapter = ChannelPagerAdapter(mChannelFragments, activity)

        binding.viewPager?.run {
            // Pages then change only programmatically, for example when the mediator reacts to a
            // tab tap.
            isUserInputEnabled = false
            // Turns off clipping on the pager's inner RecyclerView, its first child. Any exception
            // from this is swallowed.
            try {
                (getChildAt(0) as? RecyclerView)?.apply {
                    clipChildren = false
                    clipToPadding = false
                }
            } catch (e: Exception) {
            }
            // 给 ViewPage 设置预加载，对应 TabLayout 总个数
            offscreenPageLimit = mChannelFragments.size

            adapter = mChannelPagerAdapter
            clipChildren = false
            clipToPadding = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mPosition = position
                    // Every tab view gets one colour first, then the selected index gets the
                    // other; getOrNull tolerates a position past the end of tabViews.
                    for (index in 0..tabViews.size - 1) {
                        tabViews.getOrNull(index)?.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    }
                    tabViews.getOrNull(position)?.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            })
        }
    }

    private fun initTabMediator() {
        // With zero or one channel, no tabs are created at all.
        if (mChannelNameList.size <= 1) {
            return
        }
        if (TabColorMode.getMode() == TabColorMode.MODE_SPECIAL) {
            activeColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            normalColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Each tab gets a TextView whose ColorStateList uses activeColor when the tab is selected
        // and normalColor otherwise, so selection recolours it without a callback.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tv = TextView(context)

            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(activeColor, normalColor)
            )

            tv.run {
                gravity = Gravity.CENTER_HORIZONTAL
                text = mChannelNameList[position]
                textSize = normalSize
                setTextColor(colorStateList);
            }

            tab.setCustomView(tv)
        }

        binding.tabLayout.setTabIndicatorFullWidth(false)
        // attach needs the pager adapter already set by initRecycleView; otherwise
        // TabLayoutMediator throws IllegalStateException.
        mediator.attach()
    }

    /**
     * Rebuilds tabViews with one TextView per name. For example, with four names and position 2,
     * index 2 gets one colour and indexes 0, 1 and 3 get the other.
     */
    private fun updateTabLayout(position: Int) {
        tabViews?.clear()
        if (mChannelNameList.size <= 1) {
            return
        }
        for ((index, it) in mChannelNameList.withIndex()) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val tv = TextView(context)
            tv.layoutParams = layoutParams
            if (index == position) {
                tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            } else {
                tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            tv.text = it
            tabViews.add(tv)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or the key is missing, the status bar is shown.
        isShowStatusBar = !(arguments?.getBoolean(KEY_NOT_SHOW_STATUS_BAR) ?: false)
    }

    /**
     * The order matters: the fragments must exist before the adapter, and the adapter before the
     * mediator attaches.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        addStatusBarHeight()
        initChannelFragments()
        initRecycleView()
        initTabMediator()
    }

    /**
     * attachToParent is false because the fragment framework adds the view itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBaiduNewsListBinding {
        return FragmentBaiduNewsListBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
