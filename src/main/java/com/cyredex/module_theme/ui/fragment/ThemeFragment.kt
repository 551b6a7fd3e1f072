/*
 * Shows a two-level picker of number-paint pictures: a horizontal row of categories above a
 * two-column grid holding the chosen category's pictures. Tapping a category updates the row
 * adapter and swaps the grid's list through setChild3Data. Tapping a picture opens
 * ColorPaintActivity with that picture's svg path and title, but only when the MemberUtils check
 * invokes its block. A banner ad is loaded in initView and destroyed in onDestroy.
 */
package com.cyredex.module_theme.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_number_paint.activity.ColorPaintActivity
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_theme.BR
import com.cyredex.module_theme.R
import com.cyredex.module_theme.databinding.FragmentThemeBinding
import com.cyredex.module_theme.ui.adapter.NumberPaintChild2Adapter
import com.cyredex.module_theme.ui.adapter.NumberPaintChild3Adapter
import com.example.module_number_paint.bean.HpNumberPaintEntity
import com.cyredex.module_theme.ui.utils.HpNumberPaintUtil

class ThemeFragment : BaseMvvmFragment<FragmentThemeBinding, BaseViewModel>() {

    private lateinit var numberPaintChild2Adapter: NumberPaintChild2Adapter
    private lateinit var numberPaintChild3Adapter: NumberPaintChild3Adapter
    /**
     * Stays null until setChild3Data first runs at the end of initView.
     */
    private var mDataList3: List<HpNumberPaintEntity>? = null
    override fun initBR(): Int {
        return BR._all
    }

    override fun initLayout(): Int {
        return R.layout.fragment_theme
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer)
        numberPaintChild2Adapter = NumberPaintChild2Adapter()
        numberPaintChild3Adapter = NumberPaintChild3Adapter()
        binding.numberPaintRv2.adapter = numberPaintChild2Adapter
        binding.numberPaintRv2.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        numberPaintChild2Adapter.setNewData(HpNumberPaintUtil.mDataList2)

        numberPaintChild2Adapter.setOnItemClickListener { _, _, position ->
            numberPaintChild2Adapter.position = position
            numberPaintChild2Adapter.notifyDataSetChanged()
            setChild3Data(position)
        }

        binding.numberPaintRv3.adapter = numberPaintChild3Adapter
        binding.numberPaintRv3.layoutManager = GridLayoutManager(mContext, 2)
        numberPaintChild3Adapter.setOnItemClickListener { _, _, position ->
            MemberUtils.checkFuncEnableV2(mContext,"moduleUserFunc1Activity"){
                val bundle = Bundle()
                // Reads mDataList3, so the position must match the list most recently passed to
                // setNewData.
                bundle.putString("path", "svg/" + mDataList3!![position].svg)
                bundle.putString("title", mDataList3!![position].title)
                navigateToWithBundle(
                    ColorPaintActivity::class.java,
                    bundle
                )
            }
        }
        // Fills the grid with the first category when the view is first set up.
        setChild3Data(0)

    }
    private fun setChild3Data(position: Int) {
        // 初始化数据
        mDataList3 = mutableListOf()
        // 设置数据
        mDataList3 = when (position) {
            // Positions 0 to 4 map to the five category lists. Any other position falls through to
            // else, which returns the empty list assigned just above, so position 7 would clear
            // the grid.
            0 -> {
                HpNumberPaintUtil.mDataListType1
            }
            1 -> {
                HpNumberPaintUtil.mDataListType2
            }
            2 -> {
                HpNumberPaintUtil.mDataListType3
            }
            3 ->{
                HpNumberPaintUtil.mDataListType4
            }
            4 ->{
                HpNumberPaintUtil.mDataListType5
            }
            else -> mDataList3 // 返回默认值
        }
        numberPaintChild3Adapter.setNewData(mDataList3)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner ad loaded in initView.
        AdUtils.getInstance().destroyBannerAd()
    }

}
