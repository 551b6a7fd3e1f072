/*
 * Shows a picture from assets in a fill view, builds a row of round colour swatches from a
 * resource array, and passes the chosen colour and the undo and redo presses to that view. Saving
 * copies the view's painted bitmap on the UI thread and writes it to a PNG file on a worker
 * thread. Back on the UI thread, it either shows a failure toast or returns the file Uri to the
 * caller with RESULT_OK and closes.
 */
package com.example.colorimageview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.colorimageview.util.HpImageColorUtil;
import com.example.colorimageview.util.ShapeUtil;
import com.example.colorimageview.view.ColourImageView;
import com.example.colorimageview.view.MyProgressDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.DownBitmap;

import java.io.IOException;
import java.io.InputStream;

//填色页：点击图片区域填色
public class HpImageColorDetailActivity extends AppCompatActivity {
    private ColourImageView fillImageview;
    private LinearLayout colortable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_image_color_detail);

        //1.设置状态栏为白色
        BaseUtils.setStatusBar(this, Color.WHITE);

        //2.加载要填色的图片（assets://开头的为assets中的图片）
        fillImageview = findViewById(R.id.fillImageview);
        String path = getIntent().getStringExtra(HpImageColorUtil.BIGPIC);
        // The extra holds the asset prefix plus a file name; cutting off the prefix length leaves
        // the path inside assets. The stream is closed after decoding. If opening fails the page
        // closes, and the return stops the rest of setup.
        try (InputStream in = getAssets().open(path.substring(HpImageColorUtil.DEFAULTASSETLOCATION.length()))) {
            fillImageview.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Toast.makeText(this, R.string.loadpicturefailed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        //3.色板，点击选色
        colortable = findViewById(R.id.colortable);
        // Swatches are 40dp squares with a margin of one eighth on each side; at density 2 that is
        // 80 px with 10 px margins.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        TypedArray colors = getResources().obtainTypedArray(R.array.colors);
        for (int i = 0; i < colors.length(); i++) {
            View colorView = new View(this);
            // The colour int is kept in the tag, and selectColor reads it back by casting; white
            // is the fallback for an entry that is not a colour.
            colorView.setTag(colors.getColor(i, Color.WHITE));
            colorView.setOnClickListener(this::selectColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            colortable.addView(colorView, params);
        }
        // Frees the TypedArray once the colours have been read.
        colors.recycle();
        // Picks the first swatch so the fill view has a colour before any tap.
        selectColor(colortable.getChildAt(0));

        //4.撤销、重做
        findViewById(R.id.undo).setOnClickListener(view -> fillImageview.undo());
        findViewById(R.id.redo).setOnClickListener(view -> fillImageview.redo());

        //5.保存
        findViewById(R.id.save).setOnClickListener(view -> saveImg());
    }

    /**
     * 选中的颜色带黑框
     */
    private void selectColor(View selected) {
        for (int i = 0; i < colortable.getChildCount(); i++) {
            View colorView = colortable.getChildAt(i);
            // Every swatch is restyled on each pick, so only the selected one gets the black
            // border values and all the others get light grey.
            colorView.setBackground(ShapeUtil.getShape((int) colorView.getTag(), colorView == selected ? Color.BLACK : Color.LTGRAY,
                    GradientDrawable.OVAL, 0, colorView == selected ? 6 : 2));
        }
        fillImageview.setColor((int) selected.getTag());
    }

    /**
     * 保存图片，保存成功后回到列表
     */
    private void saveImg() {
        MyProgressDialog.show(this, null, getString(R.string.savingimage));
        // The copy is made on the UI thread before the worker starts, so further painting does not
        // change what is saved.
        Bitmap bitmap = fillImageview.getPaintedBitmap().copy(Bitmap.Config.ARGB_8888, false);
        new Thread(() -> {
            Uri uri = null;
            try {
                // An IOException leaves uri null, which the UI step reports as a failure.
                uri = DownBitmap.saveBitmap2File(this, bitmap, null, ".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Effectively final copy so the lambda can capture the result.
            Uri saved = uri;
            runOnUiThread(() -> {
                MyProgressDialog.DismissDialog();
                if (saved == null) {
                    Toast.makeText(this, R.string.saveFailed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list page reacts to RESULT_OK by showing its saved toast.
                setResult(RESULT_OK, new Intent().setData(saved));
                finish();
            });
        }).start();
    }
}
