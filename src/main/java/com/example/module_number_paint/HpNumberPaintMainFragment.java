/*
 * Builds a number-painting home screen with a banner ad, two horizontal rows and a two-column
 * grid. Tapping an item in the first row or the grid opens ColorPaintActivity with an svg path and
 * title, through the callback given to MemberUtils.checkFuncEnableV2. Tapping an item in the
 * second row marks it as selected and refills the grid with the matching category list from
 * HpNumberPaintUtil. mDataList3 is the state shared between these steps: grid clicks index into
 * it, so it must be the list the grid currently shows.
 */
package com.example.module_number_paint;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_number_paint.activity.ColorPaintActivity;
import com.example.module_number_paint.adapter.HpNumberPaintChild1Adapter;
import com.example.module_number_paint.adapter.HpNumberPaintChild2Adapter;
import com.example.module_number_paint.adapter.HpNumberPaintChild3Adapter;
import com.example.module_number_paint.bean.HpNumberPaintEntity;
import com.example.module_number_paint.databinding.FragmentHpNumberPaintMainBinding;
import com.example.module_number_paint.utils.HpNumberPaintUtil;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.route.CommonRoute;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = CommonRoute.HP_NUMBER_PAINT_MAIN_FRAGMENT)
public class HpNumberPaintMainFragment extends BaseMvvmFragment<FragmentHpNumberPaintMainBinding, BaseViewModel> {
    private HpNumberPaintChild1Adapter hpNumberPaintChild1Adapter;
    private HpNumberPaintChild2Adapter hpNumberPaintChild2Adapter;
    private HpNumberPaintChild3Adapter hpNumberPaintChild3Adapter;
    /**
     * The category list the grid shows. Grid clicks read svg and title from it by position, so
     * setChild3Data assigns it together with the grid adapter's data.
     */
    private List<HpNumberPaintEntity> mDataList3;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_number_paint_main;
    }

    @Override
    protected int initBR() {
        // _all, so no single binding variable is set.
        return BR._all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The banner loaded into bannerContainer here is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        hpNumberPaintChild1Adapter = new HpNumberPaintChild1Adapter();
        hpNumberPaintChild2Adapter = new HpNumberPaintChild2Adapter();
        hpNumberPaintChild3Adapter = new HpNumberPaintChild3Adapter();

        binding.numberPaintRv1.setAdapter(hpNumberPaintChild1Adapter);
        binding.numberPaintRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        hpNumberPaintChild1Adapter.setNewData(HpNumberPaintUtil.mDataList1);

        hpNumberPaintChild1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Example: an entry whose getSvg() returns "cat.svg" gives the path "svg/cat.svg",
                // stored under the key path along with its title.
                String svgPath = "svg/" + HpNumberPaintUtil.mDataList1.get(position).getSvg();
                bundle.putString("path",svgPath);
                bundle.putString("title", HpNumberPaintUtil.mDataList1.get(position).getTitle());
                // The Bundle is built first, but navigation runs only inside this callback, so
                // whether and when the activity opens depends on checkFuncEnableV2.
                MemberUtils.checkFuncEnableV2(mContext, "funcName", () -> {
                    navigateToWithBundle(ColorPaintActivity.class,bundle);
                });
            }
        });

        binding.numberPaintRv2.setAdapter(hpNumberPaintChild2Adapter);
        binding.numberPaintRv2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        hpNumberPaintChild2Adapter.setNewData(HpNumberPaintUtil.mDataList2);
        hpNumberPaintChild2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected index is stored on the adapter before notifyDataSetChanged so the
                // visible rows redraw with the new selection. The grid is then refilled for that
                // category.
                hpNumberPaintChild2Adapter.position = position;
                hpNumberPaintChild2Adapter.notifyDataSetChanged();
                setChild3Data(position);
            }
        });

        binding.numberPaintRv3.setAdapter(hpNumberPaintChild3Adapter);
        binding.numberPaintRv3.setLayoutManager(new GridLayoutManager(mContext, 2));
        hpNumberPaintChild3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // This reads mDataList3, not the adapter, so it relies on setChild3Data having
                // given both the same list.
                String svgPath = "svg/" + mDataList3.get(position).getSvg();
                bundle.putString("path",svgPath);
                bundle.putString("title", mDataList3.get(position).getTitle());
                MemberUtils.checkFuncEnableV2(mContext, "funcName", () -> {
                    navigateToWithBundle(ColorPaintActivity.class,bundle);
                });
            }
        });

        // Shows category 0 (mDataListType1) in the grid before any second-row tap.
        setChild3Data(0);
    }

    /**
     * Maps a second-row index to one of five static category lists, from 0 for mDataListType1 to 4
     * for mDataListType5. Any other index keeps the new empty ArrayList, so the grid is cleared
     * rather than failing. mDataList3 then refers to the same list object held in
     * HpNumberPaintUtil.
     */
    private void setChild3Data(int position) {
        mDataList3 = new ArrayList<>();
        switch (position) {
            case 0:
                mDataList3 = HpNumberPaintUtil.mDataListType1;
                break;
            case 1:
                mDataList3 = HpNumberPaintUtil.mDataListType2;
                break;
            case 2:
                mDataList3 = HpNumberPaintUtil.mDataListType3;
                break;
            case 3:
                mDataList3 = HpNumberPaintUtil.mDataListType4;
                break;
            case 4:
                mDataList3 = HpNumberPaintUtil.mDataListType5;
                break;
        }
        hpNumberPaintChild3Adapter.setNewData(mDataList3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
