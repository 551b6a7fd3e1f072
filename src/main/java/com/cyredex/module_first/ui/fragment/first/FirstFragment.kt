/*
 * Shows the first tab: a banner ad, a two-column picture grid and four entry buttons. initView
 * wires the adapter and view model, then initData starts the load and collects data. Each emission
 * replaces sub and the adapter's list. A grid tap sends the whole sub list and the tapped position
 * to PictureDetailsActivity. The banner is released in onDestroy.
 */
package com.cyredex.module_first.ui.fragment.first

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_first.R
import com.example.module_first.databinding.FragmentFirstBinding
import com.example.module_hp_video_play.activity.HpVideoListActivity
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.entity.Home
import com.cyredex.module_first.ui.activity.picture.PictureActivity
import com.cyredex.module_first.ui.activity.picture.PictureDetailsActivity
import kotlinx.coroutines.launch

class FirstFragment : BaseMvvmFragment<FragmentFirstBinding, BaseViewModel>() {
    private lateinit var firstAdapter: FirstAdapter
    private lateinit var firstViewModel: FirstViewModel
    /**
     * Assigned on each emission in initData. The item click reads it, and items only appear after
     * that assignment.
     */
    private lateinit var sub: MutableList<Home.Sub>

    override fun initLayout(): Int {
        return R.layout.fragment_first

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The banner is placed in bannerContainer here and destroyed in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        firstAdapter = FirstAdapter()
        binding.firstList.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.firstList.adapter = firstAdapter
        firstViewModel = FirstViewModel()
        initData()
        // Each button navigates only inside the callback of MemberUtils.checkFuncEnableV2, and all
        // four use the same "moduleUserFunc1Activity" key.
        binding.firstColor.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                ARouter.getInstance().build("/hpImageColor/route/HpImageColorMainActivity").navigation()
            }
        }
        binding.firstCreate.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                ARouter.getInstance().build("/drawingBoards/route/HpDrawingBoardMainActivity").navigation()
            }
        }
        binding.firstTutorial.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                val bundle = Bundle()
                bundle.putInt("showIndex", 4)
                bundle.putString("showTitle", "视频教程")
                navigateToWithBundle(HpVideoListActivity::class.java, bundle)
            }
        }
        binding.firstMore.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                val intent = Intent(lifecycleActivity, PictureActivity::class.java)
                intent.putExtra("picture", 0)
                startActivity(intent)
            }
        }
        // position indexes sub directly, because the adapter was given sub itself through
        // setNewData.
        firstAdapter.setOnItemChildClickListener { _, _, position ->
            val intent = Intent(lifecycleActivity, PictureDetailsActivity::class.java)
            intent.putExtra("picture", position)
            intent.putExtra("detailsItem", 0)
            intent.putParcelableArrayListExtra("details", ArrayList(sub))
            startActivity(intent)
        }
    }

    private fun initData() {
        // data keeps no replay, so a result emitted before the collector below subscribes is
        // dropped.
        firstViewModel.loadMore()
        lifecycleScope.launch {
            firstViewModel.data.collect {
                // A new list per emission keeps the list sent to the details screen in step with
                // the grid.
                sub = arrayListOf<Home.Sub>()
                sub.addAll(it)
                firstAdapter.setNewData(sub)
            }
        }
    }

    /**
     * 在类的onDestroy方法中，调用destroyBannerAd方法以释放Banner广告资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the shared ad helper drops the banner when the fragment
        // goes.
        AdUtils.getInstance().destroyBannerAd()
    }

    override fun initBR(): Int {
        return 0
    }
}
