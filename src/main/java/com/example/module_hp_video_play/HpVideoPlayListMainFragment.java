/*
 * Shows a two-column grid of every video in one section of the JSON text that HttpService hands
 * back, plus a banner ad, and routes taps to other screens. initView loads the banner, sets up the
 * grid and the type observer, then starts an HttpService. Its main-thread Handler passes the text
 * of message 1 to initJson, which parses it and lets initData build entities for the adapter.
 * Items read title, desc, cover_url and video_url; desc is cut at its first '#', and the number of
 * items is not capped. A non-zero type opens either the news screen or a video list whose section
 * comes from showTitleIndex, and onDestroy releases the banner.
 */
package com.example.module_hp_video_play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_video_play.activity.HpNewsActivity;
import com.example.module_hp_video_play.activity.HpVideoListActivity;
import com.example.module_hp_video_play.activity.HpVideoPlayActivity;
import com.example.module_hp_video_play.adapter.HpVideoPlayListMainAdapter;
import com.example.module_hp_video_play.databinding.FragmentHpVideoPlayMainBinding;
import com.example.module_hp_video_play.entity.HpPptPatternChunkEntity;
import com.example.module_hp_video_play.util.Utils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.route.CommonRoute;
import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = CommonRoute.HP_VIDEO_PLAY_LIST_MAIN_FRAGMENT)
public class HpVideoPlayListMainFragment extends BaseMvvmFragment<FragmentHpVideoPlayMainBinding, BaseViewModel> {
    private List<HpPptPatternChunkEntity> mDataList;
    private HpVideoPlayListMainAdapter hpVideoPlayListMainAdapter;
    /**
     * Fixed at 3. The fourth section of the parsed array fills the grid, and 3 is sent as
     * showIndex on a tap.
     */
    private int showIndex = 3;
    /**
     * Catalogue section for each type, indexed by type - 1: type 1 opens section 5, type 2 opens
     * section 1, and type 4 opens section 14. Type 3 goes to HpNewsActivity before this array is
     * consulted.
     */
    private int[] showTitleIndex = {5,1,8,14};
    /**
     * Indexed the same way as showTitleIndex, so valid types are 1 to 4. Type 2 sends section 1
     * with the second title.
     */
    private String[] showTitle = {"新手教学","视频教学","图文教学","每日鉴赏 "};

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_video_play_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        hpVideoPlayListMainAdapter = new HpVideoPlayListMainAdapter();
        // Two columns, so items fill left to right and then wrap to the next row.
        binding.pptVideoListRv.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.pptVideoListRv.setAdapter(hpVideoPlayListMainAdapter);
        hpVideoPlayListMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position becomes playIndex alongside the fixed showIndex of 3, so the
                // first grid cell sends playIndex 0.
                MemberUtils.checkFuncEnableV2(mContext, "funcName", () -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("showIndex",showIndex);
                    bundle.putInt("playIndex",position);
                    navigateToWithBundle(HpVideoPlayActivity.class, bundle);
                });
            }
        });

        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // 0 means nothing is selected. Returning here also prevents index -1 from being
                // read below.
                if (type==0 ){
                    return;
                }
                //根据类型显示
                if (type==3){
                    navigateTo(HpNewsActivity.class);
                }else{
                    MemberUtils.checkFuncEnableV2(mContext, "funcName", () -> {
                        Bundle bundle = new Bundle();

                        // Example: type 4 sends showIndex 14 and the fourth title. A type above 4
                        // throws ArrayIndexOutOfBoundsException here.
                        bundle.putInt("showIndex",showTitleIndex[type-1]);
                        bundle.putString("showTitle",showTitle[type-1]);
                        //开始进行跳转
                        navigateToWithBundle(HpVideoListActivity.class, bundle);
                    });
                }

            }
        });

        // The Handler is bound to the main looper, so the grid is filled on the UI thread
        // whichever thread HttpService replies from.
        HttpService httpService = new HttpService(Utils.VIDEO_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Bundle bundle;
                switch (msg.what) {
                    case 1:
                        // 处理标记为1的消息
                        bundle = msg.getData();
                        initJson(bundle.getString("msg")); // 填充视频列表
                        break;
                    default:
                        break;
                }
            }
        });
        httpService.start();
    }

    private JSONArray listArray;
    private JSONArray jsonArray;
    private String objString1;

    private void initJson(String msg) {

        try {
            // A malformed reply is only logged. listArray keeps its previous value and the grid is
            // left unchanged.
            listArray = new JSONArray(msg);
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // listArray stays null until a reply has parsed.
        if (listArray==null){
            return;
        }
        mDataList = new ArrayList<>();
        try {
            // Throws JSONException if the parsed array has fewer than four entries or entry 3
            // lacks "sub". The catch then leaves the adapter as it was.
            jsonArray = listArray.getJSONObject(showIndex).getJSONArray("sub");

            // Every item is taken. Any item missing title, desc, cover_url or video_url aborts the
            // loop before setNewData, so the grid receives nothing.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String title = jsonObject.getString("title");
                String desc = jsonObject.getString("desc");
                //截取 【入门】
                title = title.substring(title.indexOf("】")+1);
                String img = jsonObject.getString("cover_url");   //封面地址
                String url = jsonObject.getString("video_url");
                // Keeps only the text before the first '#': "Intro#tag" becomes "Intro", and a
                // desc with no '#' is kept whole.
                int descIndex = desc.indexOf("#");
                if (descIndex>-1){
                    desc = desc.substring(0,descIndex);
                }

                // The badge is left empty here, and desc is passed as a fifth argument.
                mDataList.add(new HpPptPatternChunkEntity("",title, img,url,desc));
            }
            hpVideoPlayListMainAdapter.setNewData(mDataList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that loadBannerAd started in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
