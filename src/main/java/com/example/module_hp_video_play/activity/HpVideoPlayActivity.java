/*
 * Plays videos from one catalogue section and lists that section's videos under the player.
 * showIndex and playIndex come from the intent. HttpService fetches the catalogue, and the
 * main-thread handler passes it to initJson, which builds the list the same way as the grid screen
 * and then plays entry playIndex. Tapping a list item, after a membership check, switches
 * playIndex and replays. The player pauses and resumes with the activity, and in onDestroy it is
 * released together with the banner ad.
 */
package com.example.module_hp_video_play.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_video_play.R;
import com.example.module_hp_video_play.adapter.HpVideoPlayListAdapter;
import com.example.module_hp_video_play.databinding.ActivityHpVideoPlayBinding;
import com.example.module_hp_video_play.entity.HpPptPatternChunkEntity;
import com.example.module_hp_video_play.util.Utils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.route.CommonRoute;
import com.torvato.lib_base.service.ContentHost;
import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Registered under this ARouter path, so other modules can open the screen by route as well as by
 * class.
 */
@Route(path = CommonRoute.HP_VIDEO_PLAY_ACTIVITY)
public class HpVideoPlayActivity extends BaseMvvmActivity<ActivityHpVideoPlayBinding, BaseViewModel> {

    private HpVideoPlayListAdapter hpVideoPlayListAdapter;

    private List<HpPptPatternChunkEntity> mDataList;

    private JSONArray jsonArray;
    private int showIndex = 0;
    /**
     * Index into mDataList of the video to play. It must lie within the list when playVideo runs,
     * otherwise get throws.
     */
    private int playIndex = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_play;
    }

    @Override
    protected void initView() {
        //AdUtils自定义广告类，加载横幅广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        // If extras are missing, both indexes stay at 0 and the first video of the first section
        // plays.
        try {
            Bundle extras = getIntent().getExtras();
            showIndex = extras.getInt("showIndex");
            playIndex = extras.getInt("playIndex");
        } catch (Exception e) {
        }

        hpVideoPlayListAdapter = new HpVideoPlayListAdapter();
        binding.pptVideoListRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.pptVideoListRv.setAdapter(hpVideoPlayListAdapter);

        //设置点击事件
        hpVideoPlayListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //检查功能是否可用，可用时播放所选视频
                MemberUtils.checkFuncEnableV2(HpVideoPlayActivity.this, "funcName", ()-> {
                    // The clicked position matches mDataList because the adapter received that
                    // same list.
                    playIndex = position;
                    playVideo();
                });

            }
        });

        //在主线程中实例化Handler
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A feed that arrives after the screen is gone must not start the released player.
                if (msg.what == 1 && !isDestroyed()) {
                    Bundle data = msg.getData();
                    //获取json数据
                    String json = data.getString("msg");
                    initJson(json);
                }
            }
        };
        //初始化线程
        HttpService httpService = new HttpService(Utils.VIDEO_URL, handler);
        httpService.start();


    }

    private void initJson(String json) {
        // Resetting the list first means a JSONException leaves it empty. In that case setNewData
        // and playVideo, which come after the throwing calls, never run.
        mDataList = new ArrayList<>();
        try {
            JSONArray listArray = new JSONArray(json);
            jsonArray = listArray.getJSONObject(showIndex).getJSONArray("sub");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String type = "" + showIndex;
                String title = jsonObject.getString("title");
                String desc = jsonObject.getString("desc");
                // Titles and descriptions are trimmed by the same rules as the grid screen, so the
                // list text matches what the user tapped.
                int position = title.indexOf("】");
                title = title.substring(position + 1);
                String coverUrl = jsonObject.getString("cover_url");
                String videoUrl = jsonObject.getString("video_url");
                int descEndPosition = desc.indexOf("#");
                if (descEndPosition > -1) {
                    desc = desc.substring(0, descEndPosition);
                }
                mDataList.add(new HpPptPatternChunkEntity(type,title,coverUrl,videoUrl,desc));
            }
            hpVideoPlayListAdapter.setNewData(mDataList);
            // Playback starts only after the list is filled, because playVideo reads mDataList at
            // playIndex.
            playVideo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void playVideo(){
        // The current stream is released first, so switching from the list does not keep the
        // previous video playing.
        binding.player.release();
        // The stream URL is built by ContentHost from the entry's oss id.
        binding.player.setUrl(ContentHost.url(mDataList.get(playIndex).getOss_id()));
        // Section 14 shows the title under the player, and every other section shows the trimmed
        // description.
        if(showIndex==14){
            binding.videoTitle.setText(mDataList.get(playIndex).getTitle());
        }else {
            binding.videoTitle.setText(mDataList.get(playIndex).getDes());
        }
        // A new controller is built on each call and labelled with the entry's title. Looping
        // replays the clip until another one is chosen.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(mDataList.get(playIndex).getTitle(), false);
        binding.player.setLooping(true);
        binding.player.setVideoController(controller);
        binding.player.start();
    }



    @Override
    protected int initBR() {
        return 0;
    }


    //生命周期的操作
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the video from playing while the screen is
        // hidden.
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isDestroyed check in the handler stops a response that arrives after this point from
        // restarting the released player.
        binding.player.release();

        //AdUtils自定义广告类，Activity销毁时，同时销毁Banner广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
