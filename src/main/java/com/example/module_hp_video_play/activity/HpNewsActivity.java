/*
 * Shows a news list. An HttpService fetches the news URL and the main-thread handler passes the
 * response body to getDataList, which parses the "list" array with Gson into NewsItem objects,
 * shuffles them and hands them to the RecyclerView adapter. Tapping an item first passes a
 * membership check, then opens the shared web view route with that item's HTML URL. A banner ad is
 * loaded in initView and destroyed in onDestroy.
 */
package com.example.module_hp_video_play.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_video_play.BR;
import com.example.module_hp_video_play.R;
import com.example.module_hp_video_play.adapter.HpNewsAdapter;
import com.example.module_hp_video_play.databinding.ActivityHpNewsBinding;
import com.example.module_hp_video_play.entity.NewsItem;
import com.example.module_hp_video_play.util.Utils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpNewsActivity extends BaseMvvmActivity<ActivityHpNewsBinding, BaseViewModel> {

    private HttpService httpService;

    private HpNewsAdapter hpNewsAdapter;
    /**
     * Holds the parsed, shuffled items. It is the same list object given to the adapter, so an
     * adapter position indexes the matching item here. It stays null until the first response is
     * parsed.
     */
    private List<NewsItem> mDataList;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_news;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, Color.WHITE);

        //AdUtils自定义广告类，加载横幅广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        //返回键监听事件,手动处理点击回退导航块的事件
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //用于解析，处理异步消息
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //通过msg传递不同的数据得到不同的结果
                if (msg.what == 1) {
                    Bundle data = msg.getData();
                    //获取消息
                    String json = data.getString("msg");
                    getDataList(json);
                }
            }
        };


        hpNewsAdapter = new HpNewsAdapter();
        //指定一个RecyclerView->adapter已经与RecyclerView绑定
        binding.hpNewsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.hpNewsRv.setAdapter(hpNewsAdapter);

        //设置点击事件
        hpNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //检查功能是否可用，可用时执行跳转
                MemberUtils.checkFuncEnableV2(HpNewsActivity.this, "funcName", () -> {
                    //Activity的跳转的规范按照ARouter文档进行跳转即可
                    ARouter.getInstance()
                            .build("/setting/route/ModuleSettingWebViewActivity")
                            .withString("webViewTitle", "动态详情")
                            .withString("webViewUrl", mDataList.get(position).getHtmlUrl())
                            .navigation();
                });
            }
        });

        //初始化线程
        httpService = new HttpService(Utils.NEWS_URL, handler);
        httpService.start();


    }

    private void getDataList(String json) {
        // Starting from an empty list means a JSONException leaves mDataList empty instead of
        // null, and the adapter keeps whatever it showed before.
        mDataList = new ArrayList<>();
        //JSONException，JSON异常,当json格式不能解析时会抛出这个异常
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Expects an object whose list key holds the array, such as {"list":[{...},{...}]}. A
            // missing key or a body that is not an object throws JSONException, which is caught
            // below.
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            //通过GSON进行解析,指定解析的Model数据,TypeToken.getType()解析的类型
            Gson gson = new Gson();
            //匿名子类用于保留泛型类型
            Type type = new TypeToken<List<NewsItem>>() {
            }.getType();
            mDataList = gson.fromJson(jsonArray.toString(), type);
            //打乱list数据集
            Collections.shuffle(mDataList);
            //设置数据集合
            hpNewsAdapter.setNewData(mDataList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //AdUtils自定义广告类，Activity销毁时，同时销毁Banner广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
