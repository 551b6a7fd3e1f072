package com.example.module_drawing_boards

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The board: each finger stroke is kept with the paint it was drawn with, so strokes can be undone,
 * redone and drawn again into a picture to save.
 */
class PaintView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    enum class Brush { PENCIL, MARKER, BRUSH }

    /**
     * Each stroke keeps its own Paint, so a later change of colour, brush or size leaves earlier
     * strokes as drawn.
     */
    class Stroke(val path: Path, val paint: Paint)

    /** Strokes on the board, oldest first. */
    val strokes = ArrayList<Stroke>()

    /** Undone strokes, the last undone at the end; a new stroke drops them. */
    private val undone = ArrayList<Stroke>()
    private var current: Path? = null

    var color = Color.BLACK
    var brush = Brush.PENCIL
    var strokeWidth = 10f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path()
                path.moveTo(event.x, event.y)
                // A tap with no move still leaves a dot.
                path.lineTo(event.x, event.y)
                // The stroke joins the list on ACTION_DOWN and its path grows on each move, so
                // onDraw shows it while it is being drawn.
                strokes.add(Stroke(path, newPaint()))
                // A new stroke drops the redo list.
                undone.clear()
                current = path
            }
            // After ACTION_UP, current is null and stray moves draw nothing.
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        return true
    }

    private fun newPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = strokeWidth
        paint.color = color
        when (brush) {
            Brush.PENCIL -> paint.strokeCap = Paint.Cap.ROUND
            Brush.MARKER -> {
                // A marker is flat-tipped and lets earlier strokes show through.
                paint.strokeCap = Paint.Cap.SQUARE
                // Set after color, because setting the colour also sets its alpha. 0x80 is 128 of
                // 255, about half opacity.
                paint.alpha = 0x80
            }
            Brush.BRUSH -> {
                // A brush has soft edges; the radius must be above zero.
                paint.strokeCap = Paint.Cap.ROUND
                // For example, width 10 gives radius 6 and width 0 gives radius 1.
                paint.maskFilter = BlurMaskFilter(strokeWidth / 2 + 1, BlurMaskFilter.Blur.NORMAL)
            }
        }
        return paint
    }

    fun undo() {
        if (strokes.isNotEmpty()) {
            // Undo and redo only move strokes between the two lists; nothing is redrawn into a
            // bitmap.
            undone.add(strokes.removeAt(strokes.size - 1))
            invalidate()
        }
    }

    fun redo() {
        if (undone.isNotEmpty()) {
            strokes.add(undone.removeAt(undone.size - 1))
            invalidate()
        }
    }

    fun clear() {
        strokes.clear()
        undone.clear()
        current = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (stroke in strokes) {
            canvas.drawPath(stroke.path, stroke.paint)
        }
    }

    /** The drawing on a white ground, the size of the board. */
    fun getBitmap(): Bitmap {
        // Before layout, width and height are 0 and createBitmap throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Without the white ground, untouched areas would be saved transparent.
        canvas.drawColor(Color.WHITE)
        for (stroke in strokes) {
            canvas.drawPath(stroke.path, stroke.paint)
        }
        return bitmap
    }
}
