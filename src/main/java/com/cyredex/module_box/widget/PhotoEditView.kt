/*
 * Draws a single bitmap scaled into a centered rectangle, switching between the source image and a
 * filtered preview. Callers either hand over a bitmap and its target rectangle through showImage,
 * or record a content Uri with startDecode for decodePhoto. decodePhoto reads that Uri at a size
 * sampled to the view and computes the centered rectangle from the view size captured in
 * onSizeChanged. showFilterImage turns the preview flag on. clearFilter turns it off and drops the
 * preview bitmap, so onDraw falls back to the source.
 */
package com.cyredex.module_box.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyredex.module_box.utils.BitmapUtils

/**
 * 图片编辑View
 */
class PhotoEditView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * view的宽高
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0


    /**
     * 需要编辑或者预览的图片Uri
     */
    private var imageUri: String = ""
    private var photoWidth: Int = 0
    private var photoHeight: Int = 0

    /**分别表示原始bitmap、滤镜生效以后的bitmap*/

    var sourceBitmap: Bitmap? = null
    var filterTempBitmap: Bitmap? = null

    /**
     * 原始图片遮罩框
     */
    private val originRectF = RectF()
    /**
     * 当前图片展示的遮罩框
     */
    private var showRectF = RectF()

    private val imagePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    fun initView(){
        setBackgroundColor(Color.TRANSPARENT)
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w
    }

    /**
     * 记录需要解析的图片Uri
     */
    fun startDecode(uri: String) {
        imageUri = uri
    }

    fun showImage(bitmap: Bitmap, rectF: RectF) {
        // Keeps the caller's RectF object itself, not a copy, so later in-place edits by
        // decodePhoto also change it.
        showRectF = rectF
        sourceBitmap = bitmap
        invalidate()
    }

    var isFilterPreview = false
    fun showFilterImage(bitmap: Bitmap) {
        isFilterPreview = true
        filterTempBitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) { // 进行缩放
        super.onDraw(canvas)
        // While the flag is set, only the filtered bitmap is drawn; if it is null, nothing is
        // drawn even when a source exists. A null source rect stretches the whole bitmap into
        // showRectF.
        if (isFilterPreview) {
            filterTempBitmap?.let {
                canvas.drawBitmap(it, null, showRectF, imagePaint)
            }
        } else {
            sourceBitmap?.let {
                canvas.drawBitmap(it, null, showRectF, imagePaint)
            }
        }

    }


    /**
     * Truncates the float rectangle to whole pixels, for example 810.0 by 555.5 becomes 810 by
     * 555.
     */
    val showPhotoSize: Point get() = Point(showRectF.width().toInt(), showRectF.height().toInt())

    /**
     * 解码当前需要编辑的图片
     */
    private fun decodePhoto() {
        val options = BitmapFactory.Options()
        val firstInputStream = context.contentResolver.openInputStream(Uri.parse(imageUri))
        if (firstInputStream == null) {
            ToastUtils.showShort("图片解析失败")
            return
        }
        // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory.
        options.apply {
            // 得到图片的宽度、高度；不把图片加载到内存中
            inJustDecodeBounds = true
            BitmapFactory.decodeStream(firstInputStream, null, options)
            photoWidth = outWidth
            photoHeight = outHeight
        }
        if (photoWidth == 0 || photoHeight == 0) {
            ToastUtils.showShort("图片解析失败")
            return
        }
        // 设置缩放比
        options.inSampleSize = BitmapUtils.calculateInSampleSize(
            photoWidth, photoHeight,
            viewWidth, viewHeight
        )

        options.inJustDecodeBounds = false
        // The bounds pass already read the first stream, so the pixel decode opens a fresh one.
        val secondInputStream = context.contentResolver.openInputStream(Uri.parse(imageUri))
        sourceBitmap = BitmapFactory.decodeStream(secondInputStream, null, options)
        var showPhotoWidth = 0
        var showPhotoHeight = 0
        // The longer photo side fills the view and the other side scales in integer arithmetic: a
        // 4000x3000 photo in a 1080x1920 view gets width 1080 and height 1080*3000/4000 = 810.
        if (viewWidth >= viewHeight){

        //确保最长的边显示到最大
        if (photoWidth < photoHeight) {
            showPhotoWidth = viewHeight * photoWidth / photoHeight
                showPhotoHeight = viewHeight
            } else {
            showPhotoWidth = viewWidth
            showPhotoHeight = viewWidth * photoHeight / photoWidth
        }
        }else{
            if (photoWidth < photoHeight) {
                showPhotoWidth = viewHeight * photoWidth / photoHeight
                showPhotoHeight = viewHeight
            } else {
                showPhotoWidth = viewWidth
                showPhotoHeight = viewWidth * photoHeight / photoWidth
            }
        }
        // Centering that example gives left 0 and right 1080, with top (1920-810)/2 = 555 and
        // bottom 1365.
        showRectF.left = (viewWidth - showPhotoWidth) / 2f
        showRectF.right = showRectF.left + showPhotoWidth
        showRectF.top = (viewHeight - showPhotoHeight) / 2f
        showRectF.bottom = showRectF.top + showPhotoHeight
        LogUtils.d("解析的图片宽高：${sourceBitmap?.width}  ${sourceBitmap?.height}  $photoWidth  $photoHeight")
        // postInvalidate lets the redraw request come from a non-UI thread.
        postInvalidate()
    }
    fun clearFilter(){
        filterTempBitmap = null
        isFilterPreview = false
        invalidate()
    }


}
