/*
 * Lists the asset pictures in a three-column grid. Tapping one opens the fill page for that file,
 * with the asset prefix added, and waits for its result. A RESULT_OK from that page, which it
 * sends only after a successful save, shows a saved toast.
 */
package com.example.colorimageview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.colorimageview.adapter.HpImageColorListAdapter;
import com.example.colorimageview.util.HpImageColorUtil;
import com.example.colorimageview.util.ListAnimationUtil;
import com.torvato.lib_base.route.CommonRoute;
import com.torvato.lib_base.utils.BaseUtils;

//填色图片列表
@Route(path = CommonRoute.HP_IMAGE_COLOR_MAIN_ACTIVITY)
public class HpImageColorMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_image_color_main);

        //1.设置状态栏为白色
        BaseUtils.setStatusBar(this, Color.WHITE);

        //2.返回按钮点击事件
        Toolbar returnTb = findViewById(R.id.return_tb);
        returnTb.setNavigationOnClickListener(view -> finish());

        //3.图片列表，点击打开填色页
        HpImageColorListAdapter adapter = new HpImageColorListAdapter(HpImageColorUtil.imgListData);
        adapter.setOnRecycleViewItemClickListener((view, position) -> {
            Intent intent = new Intent(this, HpImageColorDetailActivity.class);
            // Prefix plus file name; the fill page removes the prefix by its length to open the
            // asset.
            intent.putExtra(HpImageColorUtil.BIGPIC, HpImageColorUtil.DEFAULTASSETLOCATION + HpImageColorUtil.imgListData.get(position));
            // Started for a result under PaintActivityRequest so onActivityResult can recognise
            // this return.
            startActivityForResult(intent, HpImageColorUtil.PaintActivityRequest);
        });
        RecyclerView recyclerView = findViewById(R.id.hp_image_color_main_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is wrapped to give items a scale and alpha animation.
        recyclerView.setAdapter(ListAnimationUtil.addScaleandAlphaAnim(adapter));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 填色页保存后返回
        if (requestCode == HpImageColorUtil.PaintActivityRequest && resultCode == RESULT_OK) {
            Toast.makeText(this, R.string.saveSuccess, Toast.LENGTH_SHORT).show();
        }
    }
}
