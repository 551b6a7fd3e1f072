/*
 * Shows one section of a video catalogue as a two-column grid. The section is chosen by the
 * showIndex extra. HttpService fetches the catalogue from the video URL and the main-thread
 * handler hands it to initJson. initData then takes element showIndex of the top-level array and
 * turns its sub entries into HpPptPatternChunkEntity items. Tapping an item, after a membership
 * check, opens HpVideoPlayActivity with the same showIndex and the tapped position as playIndex.
 */
package com.example.module_hp_video_play.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_video_play.R;
import com.example.module_hp_video_play.adapter.HpVideoListAdapter;
import com.example.module_hp_video_play.databinding.ActivityHpVideoListBinding;
import com.example.module_hp_video_play.entity.HpPptPatternChunkEntity;
import com.example.module_hp_video_play.util.Utils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpVideoListActivity extends BaseMvvmActivity<ActivityHpVideoListBinding, BaseViewModel> {

    private HpVideoListAdapter hpVideoListAdapter;

    private List<HpPptPatternChunkEntity> mDataList;

    /**
     * Top-level catalogue array from the last response. Each element is a section holding a sub
     * array of videos.
     */
    private JSONArray listArray;
    private JSONArray jsonArray;
    /**
     * Section index taken from the intent; it stays 0 when the extra is absent.
     */
    private int showIndex = 0;
    private String showTitle = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_list;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, Color.WHITE);

        //AdUtils自定义广告类，加载横幅广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        // If the intent has no extras, getExtras returns null and the exception is swallowed.
        // showIndex then stays 0 and the toolbar keeps its layout title.
        try {
            Bundle extras = getIntent().getExtras();
            showIndex = extras.getInt("showIndex");
            showTitle = extras.getString("showTitle");

            binding.customsTbTitle.setText(showTitle);
        } catch (Exception e) {
        }

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        hpVideoListAdapter = new HpVideoListAdapter();
        binding.hpZitherNewsRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.hpZitherNewsRv.setAdapter(hpVideoListAdapter);

        //设置点击事件
        hpVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //检查功能是否可用，可用时执行跳转
                MemberUtils.checkFuncEnableV2(HpVideoListActivity.this, "funcName", ()-> {
                    Bundle bundle = new Bundle();
                    //传递给HpVideoPlayActivity的播放索引值
                    bundle.putInt("showIndex", showIndex);
                    // This position is valid in the player screen because HpVideoPlayActivity
                    // rebuilds its list from the same section in the same order, with no
                    // shuffling.
                    bundle.putInt("playIndex", position);
                    navigateToWithBundle(HpVideoPlayActivity.class, bundle);
                });

            }
        });

        // Runs on the main looper, so parsing and setNewData happen on the UI thread. Only what 1
        // carries the body, under key msg.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle data = msg.getData();
                    //获取json数据
                    String json = data.getString("msg");
                    initJson(json);
                }
            }
        };
        //初始化线程
        HttpService httpService = new HttpService(Utils.VIDEO_URL,handler);
        httpService.start();
    }

    private void initJson(String json) {
        try {
            listArray = new JSONArray(json);
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Returns early when no response has been parsed yet.
        if (listArray == null) {
            return;
        }
        mDataList = new ArrayList<>();

        try {
            // Throws JSONException, caught below, if showIndex is outside the array or the section
            // lacks a sub array. In that case the grid stays empty.
            jsonArray = listArray.getJSONObject(showIndex).getJSONArray("sub");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // The section index is stored on each entity as its string type.
                String type = "" + showIndex;
                String title = jsonObject.getString("title");
                String desc = jsonObject.getString("desc");
                // Drops everything up to and including the first 】, so "【Tip】Warm-up" becomes
                // "Warm-up". With no 】, indexOf gives -1 and substring(0) keeps the whole title.
                int position = title.indexOf("】");
                title = title.substring(position + 1);
                String coverUrl = jsonObject.getString("cover_url");
                String videoUrl = jsonObject.getString("video_url");
                // Cuts the description at the first #, so "Easy drill #beginner" becomes "Easy
                // drill ". A description without # is kept whole.
                int descEndPosition = desc.indexOf("#");
                if (descEndPosition > -1) {
                    desc = desc.substring(0, descEndPosition);
                }
                mDataList.add(new HpPptPatternChunkEntity(type, title, coverUrl, videoUrl,desc));
            }
            // Reached only when every entry parsed; a bad entry throws out of the loop, and no
            // partial list is shown.
            hpVideoListAdapter.setNewData(mDataList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //AdUtils自定义广告类，Activity销毁时，同时销毁Banner广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
