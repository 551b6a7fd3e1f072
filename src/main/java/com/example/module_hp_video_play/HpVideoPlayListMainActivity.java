/*
 * Shows a horizontal list of up to ten videos from one section of the JSON text that HttpService
 * hands back, plus a banner ad, and routes taps to other screens. initView loads the banner, wires
 * the list and the type observer, then starts an HttpService whose replies arrive on a main-thread
 * Handler. A message with what 1 carries the JSON text: initJson parses it, and initData turns one
 * section into entities for the adapter. showIndex picks that section and is also sent, with the
 * tapped position, to the player screen. A non-zero type from the view model opens the list screen
 * for the matching title, and onDestroy releases the banner that initView loaded.
 */
package com.example.module_hp_video_play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_video_play.activity.HpVideoListActivity;
import com.example.module_hp_video_play.activity.HpVideoPlayActivity;
import com.example.module_hp_video_play.adapter.HpVideoPlayListMainAdapter;
import com.example.module_hp_video_play.databinding.ActivityHpVideoPlayMainBinding;
import com.example.module_hp_video_play.entity.HpPptPatternChunkEntity;
import com.example.module_hp_video_play.util.Utils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.route.CommonRoute;
import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = CommonRoute.HP_VIDEO_PLAY_LIST_MAIN_ACTIVITY)
public class HpVideoPlayListMainActivity extends BaseMvvmActivity<ActivityHpVideoPlayMainBinding, BaseViewModel> {
    private List<HpPptPatternChunkEntity> mDataList;
    private HpVideoPlayListMainAdapter hpVideoPlayListMainAdapter;

    /**
     * Fixed at 0. initData reads the first section of the parsed array, and the item click sends 0
     * as showIndex.
     */
    private int showIndex = 0;
    /**
     * Indexed by type - 1, so the observer accepts types 1 to 8. Type 1 gives the first title and
     * type 8 the last.
     */
    private String[] showTitle = {"入门古筝", "演奏古筝", "速成古筝", "考级古筝"
            ,"优选视频","初级教程","中级教程","高级教程"};

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_play_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpVideoPlayListMainAdapter = new HpVideoPlayListMainAdapter();
        binding.pptVideoListRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        binding.pptVideoListRv.setAdapter(hpVideoPlayListMainAdapter);
        hpVideoPlayListMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation happens inside the callback handed to checkFuncEnableV2. position is
                // the tapped row, so tapping the third item sends playIndex 2.
                MemberUtils.checkFuncEnableV2(HpVideoPlayListMainActivity.this, "funcName", () -> {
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
                // 0 means there is nothing to open. Returning here also prevents showTitle[-1]
                // from being read.
                if (type==0){
                    return;
                }
                //根据类型显示
                MemberUtils.checkFuncEnableV2(HpVideoPlayListMainActivity.this, "funcName", () -> {
                    Bundle bundle = new Bundle();
                    Log.e("TAG", "onChanged: "+type );
                    // Both values shift by one: type 3 sends showIndex 2 and the third title.
                    bundle.putInt("showIndex",type-1);
                    bundle.putString("showTitle",showTitle[type-1]);
                    navigateToWithBundle(HpVideoListActivity.class, bundle);
                });

            }
        });

        // The Handler is bound to the main looper, so handleMessage, and the adapter update it
        // leads to, run on the UI thread whichever thread HttpService replies from.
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
            // A malformed reply is only logged. listArray keeps its previous value, and initData
            // is not called, so the list stays as it was.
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
            // Throws JSONException if the array has no entry at showIndex or that entry lacks
            // "sub". The catch below then leaves the adapter untouched.
            jsonArray = listArray.getJSONObject(showIndex).getJSONArray("sub");

            // 最多取前10条
            for (int i = 0; i < Math.min(10, jsonArray.length()); i++) {
                // Every field read here is required. One item missing any of them aborts the loop,
                // and because setNewData comes after the loop, no item reaches the adapter.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String badge = jsonObject.getString("badge");
                String title = jsonObject.getString("title");
                //截取 【入门】
                title = title.substring(title.indexOf("】")+1);
                String img = jsonObject.getString("img");   //封面地址
                String url = jsonObject.getString("url");
                mDataList.add(new HpPptPatternChunkEntity( badge,title, img,url));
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
