/*
 * Sets up the drawing board screen around a PaintView. Toolbar items show or hide the size and
 * colour controls, undo, redo, clear, or open a dialog that saves the board's bitmap under a typed
 * name. Palette swatches and the three brush buttons each write a setting into the PaintView and
 * restyle their row so the chosen one stands out, and the slider writes the stroke width into the
 * same view. A setting applies only to strokes begun after it, because PaintView builds each
 * stroke's paint when the finger goes down.
 */
package com.example.module_drawing_boards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvato.lib_base.utils.DownBitmap
import java.io.IOException

/**
 * Drawing board: draw with the finger in a palette colour with the pencil, marker or brush at the
 * size set on the slider; undo, redo, clear, and save the drawing to the gallery under a name.
 */
@Route(path = "/drawingBoards/route/HpDrawingBoardMainActivity")
class HpDrawingBoardMainActivity : AppCompatActivity() {

    /** Palette colours in the order of the swatches in palette_layout, each with the dark shade that marks it chosen. */
    private val palette = listOf(
        R.color.paletteBlack to R.color.paletteBlackDark,
        R.color.paletteWhite to R.color.paletteWhiteDark,
        R.color.paletteRed to R.color.paletteRedDark,
        R.color.paletteYellow to R.color.paletteYellowDark,
        R.color.paletteGreen to R.color.paletteGreenDark,
        R.color.paletteBlue to R.color.paletteBlueDark,
        R.color.palettePurple to R.color.palettePurpleDark,
        R.color.paletteBrown to R.color.paletteBrownDark
    )

    private lateinit var paintView: PaintView
    private lateinit var paletteLayout: LinearLayout
    private lateinit var brushButtons: List<ImageButton>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hp_drawing_board_main)
        paintView = findViewById<PaintView>(R.id.paintView)!!
        paletteLayout = findViewById<LinearLayout>(R.id.paletteLayout)!!
        val sliderLayout = findViewById<View>(R.id.sliderLayout)!!

        val toolbar = findViewById<Toolbar>(R.id.return_tb)!!
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.inflateMenu(R.menu.paint_menu)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.brushButton -> {
                    // The slider and the palette are shown and hidden together, both following the
                    // slider's current state.
                    val shown = if (sliderLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    sliderLayout.visibility = shown
                    paletteLayout.visibility = shown
                }
                R.id.undo_button -> paintView.undo()
                R.id.redo_button -> paintView.redo()
                R.id.save_button -> askNameAndSave()
                R.id.trash_button -> paintView.clear()
            }
            true
        }

        // Swatch i is the i-th child of paletteLayout, so the palette list and the layout must
        // keep the same order, and the layout needs at least as many children.
        for (i in palette.indices) {
            paletteLayout.getChildAt(i).setOnClickListener { chooseColor(i) }
        }
        // Black starts chosen, so the board's colour and the swatch highlight agree from the
        // start.
        chooseColor(0)

        // The button order must match PaintView.Brush, because chooseBrush maps index to enum
        // value: 0 is pencil, 1 marker, 2 brush.
        brushButtons = listOf(findViewById<ImageButton>(R.id.brushButton1)!!, findViewById<ImageButton>(R.id.brushButton2)!!, findViewById<ImageButton>(R.id.brushButton3)!!)
        brushButtons.forEachIndexed { i, button -> button.setOnClickListener { chooseBrush(i) } }
        chooseBrush(0)

        val sizeLabel = findViewById<TextView>(R.id.sizeLabel)!!
        val sizeBar = findViewById<SeekBar>(R.id.sizeBar)!!
        sizeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The progress value becomes the stroke width, e.g. 25 on the slider gives 25f.
                paintView.strokeWidth = progress.toFloat()
                sizeLabel.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Set after the listener is attached, so a changed progress also updates the view and
        // label through it; the next line sets the label when the progress is unchanged and the
        // listener does not fire.
        sizeBar.progress = paintView.strokeWidth.toInt()
        sizeLabel.text = sizeBar.progress.toString()
    }

    private fun chooseColor(index: Int) {
        paintView.color = ContextCompat.getColor(this, palette[index].first)
        // Each swatch is repainted, the chosen one in its dark shade and the others in their own
        // colour, so exactly one stays marked.
        palette.forEachIndexed { i, (color, dark) ->
            paletteLayout.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, if (i == index) dark else color))
        }
    }

    private fun chooseBrush(index: Int) {
        paintView.brush = PaintView.Brush.values()[index]
        // The chosen button is fully opaque and the others are faded to 0.4.
        brushButtons.forEachIndexed { i, button -> button.alpha = if (i == index) 1f else 0.4f }
    }

    private fun askNameAndSave() {
        val view = LayoutInflater.from(this).inflate(R.layout.text_input_layout, null)
        val nameBox = view.findViewById<EditText>(R.id.save_name_text_box)!!
        AlertDialog.Builder(this, R.style.AlertMenu)
            .setTitle("保存到相册")
            .setView(view)
            .setNegativeButton("取消", null)
            .setPositiveButton("保存") { _, _ ->
                // No name: the gallery file is named by the time.
                val name = nameBox.text.toString().trim().ifEmpty { null }
                try {
                    // The strokes are drawn into a fresh bitmap at this moment; an IOException
                    // from the write shows the failure toast instead.
                    DownBitmap.saveBitmap2File(this, paintView.getBitmap(), name, ".png")
                    Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show()
                } catch (e: IOException) {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
                }
            }
            .show()
    }
}
