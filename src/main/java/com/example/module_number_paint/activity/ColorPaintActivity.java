/*
 * Parses an SVG asset into regions and a viewBox, groups the regions into colours, and links three
 * parts: a PaintView that draws and records filled regions, a horizontal colour list whose
 * position selects the current colour, and a progress bar that counts filled regions. A tap, the
 * auto button and the fill-all button all go through fill. fill skips regions already filled,
 * raises each colour's finishedCount, refreshes progress and queues inserts on the database
 * executor. Saved rows are queried on that executor when the screen opens and are replayed on the
 * UI thread by restore. reset clears the view and the counts and deletes this picture's rows.
 */
package com.example.module_number_paint.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_number_paint.R;
import com.example.module_number_paint.adapter.PaintColorAdapter;
import com.example.module_number_paint.bean.ColorInfo;
import com.example.module_number_paint.bean.RegionInfo;
import com.example.module_number_paint.db.PaintDatabase;
import com.example.module_number_paint.db.dao.RegionDao;
import com.example.module_number_paint.utils.Md5Util;
import com.example.module_number_paint.utils.SvgParser;
import com.example.module_number_paint.view.PaintView;
import com.torvato.lib_base.utils.DownBitmap;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paint by number: started with extras path (the svg asset) and title. A tap on a region of the
 * chosen colour's number fills it; the filled regions are kept per picture in region_info.
 */
public class ColorPaintActivity extends AppCompatActivity {

    private PaintView paintView;
    private ProgressBar processView;
    private PaintColorAdapter colorAdapter;
    /**
     * Every region of the picture; whether a region is filled is tracked by paintView, not here.
     */
    private List<RegionInfo> regions;
    /**
     * restore and fill read colors at index number - 1, so that index must hold the colour with
     * that number.
     */
    private List<ColorInfo> colors;
    /**
     * Derived from the asset path, so reopening the same picture finds its earlier rows.
     */
    private String imageId;
    private PaintDatabase database;
    private RegionDao regionDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_paint);
        String path = getIntent().getStringExtra("path");
        ((TextView) findViewById(R.id.customs_tb_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.ivFinish).setOnClickListener(v -> save());
        findViewById(R.id.save_bt).setOnClickListener(v -> save());
        paintView = findViewById(R.id.paintView);
        processView = findViewById(R.id.processView);

        imageId = Md5Util.md5(path);
        RectF viewBox = new RectF();
        try (InputStream in = getAssets().open(path)) {
            // The same RectF is passed to the parser and then to paintView.setData.
            regions = SvgParser.parse(in, imageId, viewBox);
        } catch (IOException | XmlPullParserException e) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            finish();
            // finish does not stop this method, so the return keeps the code below from running
            // with regions unset.
            return;
        }
        colors = SvgParser.groupByColor(regions);
        paintView.setData(regions, viewBox);
        paintView.setOnRegionClickListener(this::onRegionClick);
        // With the maximum set to the region count, progress equals the number of filled regions.
        processView.setMax(regions.size());

        colorAdapter = new PaintColorAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(colorAdapter);
        colorAdapter.setNewData(colors);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.position = position;
            colorAdapter.notifyDataSetChanged();
            // Choosing another colour passes 0 to setTipNumber, the same value that reset uses.
            paintView.setTipNumber(0);
        });

        findViewById(R.id.btnTip).setOnClickListener(v -> paintView.setTipNumber(selected().number));
        findViewById(R.id.btnColorAuto).setOnClickListener(v -> fill(selected().regions));
        findViewById(R.id.btnColorAll).setOnClickListener(v -> fill(regions));
        findViewById(R.id.btnReset).setOnClickListener(v -> reset());

        database = PaintDatabase.open(this);
        regionDao = database.regionDao();
        // The query runs off the UI thread, and restore is posted back to the UI thread because it
        // touches views.
        database.getQueryExecutor().execute(() -> {
            List<RegionInfo> saved = regionDao.queryByImageId(imageId);
            runOnUiThread(() -> restore(saved));
        });
    }

    private ColorInfo selected() {
        // position indexes colors directly, so it must stay below the size of colors.
        return colors.get(colorAdapter.position);
    }

    private void restore(List<RegionInfo> saved) {
        // Saved rows are matched to the parsed regions by regionId. A row whose id matches no
        // parsed region is ignored, and the isFilled check stops a duplicate row from being
        // counted twice.
        Map<String, RegionInfo> byId = new HashMap<>();
        for (RegionInfo region : regions) {
            byId.put(region.regionId, region);
        }
        for (RegionInfo row : saved) {
            RegionInfo region = byId.get(row.regionId);
            if (region != null && !paintView.isFilled(region)) {
                paintView.fill(region);
                colors.get(region.number - 1).finishedCount++;
            }
        }
        updateProgress();
    }

    private void onRegionClick(RegionInfo region) {
        if (paintView.isFilled(region)) {
            return;
        }
        // For example, with colour 2 selected, tapping a region numbered 5 shows a toast that
        // names 5 and fills nothing.
        if (region.number != selected().number) {
            Toast.makeText(this, "这里要涂 " + region.number + " 号颜色", Toast.LENGTH_SHORT).show();
            return;
        }
        fill(Collections.singletonList(region));
    }

    private void fill(List<RegionInfo> targets) {
        List<RegionInfo> done = new ArrayList<>();
        // For example, auto-filling a colour that has 10 regions, 4 of them already filled, fills
        // 6 regions, adds 6 to finishedCount and inserts 6 rows.
        for (RegionInfo region : targets) {
            if (!paintView.isFilled(region)) {
                paintView.fill(region);
                colors.get(region.number - 1).finishedCount++;
                done.add(region);
            }
        }
        // If nothing new was filled, there is no progress update and no database write.
        if (done.isEmpty()) {
            return;
        }
        updateProgress();
        // The list becomes an array because the lambda passes it to insert.
        RegionInfo[] rows = done.toArray(new RegionInfo[0]);
        database.getQueryExecutor().execute(() -> regionDao.insert(rows));
    }

    private void reset() {
        paintView.clear();
        paintView.setTipNumber(0);
        for (ColorInfo color : colors) {
            color.finishedCount = 0;
        }
        updateProgress();
        // The delete runs on the executor after a fresh query for this picture's rows.
        database.getQueryExecutor().execute(() ->
                regionDao.delete(regionDao.queryByImageId(imageId).toArray(new RegionInfo[0])));
    }

    private void updateProgress() {
        // Progress is the sum of finishedCount over all colours; for example, counts of 3, 0 and 5
        // give 8.
        int finished = 0;
        for (ColorInfo color : colors) {
            finished += color.finishedCount;
        }
        processView.setProgress(finished);
        // Rebinding the list shows a tick on any colour that is now complete.
        colorAdapter.notifyDataSetChanged();
    }

    private void save() {
        // This renders the view at its current size, so the view must already be laid out;
        // createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(paintView.getWidth(), paintView.getHeight(), Bitmap.Config.ARGB_8888);
        paintView.draw(new Canvas(bitmap));
        try {
            // Only an IOException from the save is caught here.
            DownBitmap.saveBitmap2File(this, bitmap, null, ".png");
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // database is still null if onCreate returned early after a failed parse.
        if (database != null) {
            // Closes after the writes already queued.
            database.getQueryExecutor().execute(database::close);
        }
    }
}
