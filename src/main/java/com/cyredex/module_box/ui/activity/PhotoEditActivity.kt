/*
 * Hosts a one-image editor. Once the preview view is measured, its size and the image source go
 * into the shared EditImageBuildUtils and EditImageData objects, and the view model builds the
 * bitmap. Observers fit that bitmap to the display rectangle and show it. Each tool opens a panel
 * in the bottom container, and its confirm callback passes the current source bitmap and the
 * tool's overlay view to a model handler. The handler's result comes back through editImageData.
 * Undo and redo use the drawing board's own path history while painting, and the OperationUtils
 * history otherwise. The shared objects are cleared and their listeners detached in onDestroy.
 */
package com.cyredex.module_box.ui.activity

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torvato.lib_ad.AdUtils
import com.cyredex.module_box.R
import com.cyredex.module_box.adapter.EditActionAdapter
import com.cyredex.module_box.base.BaseViewModelActivity2
import com.cyredex.module_box.constants.CutType
import com.cyredex.module_box.constants.EditType
import com.cyredex.module_box.databinding.ActivityPhotoEditBinding
import com.cyredex.module_box.entity.DraftInfo
import com.cyredex.module_box.entity.EditAction
import com.cyredex.module_box.entity.EditImageData
import com.cyredex.module_box.entity.FilterData
import com.cyredex.module_box.entity.StickerData
import com.cyredex.module_box.operation.OperationListener
import com.cyredex.module_box.operation.OperationUtils
import com.cyredex.module_box.utils.EditImageBuildUtils
import com.cyredex.module_box.utils.gone
import com.cyredex.module_box.utils.invisible
import com.cyredex.module_box.utils.visible
import com.cyredex.module_box.widget.BaseActionView
import com.cyredex.module_box.widget.cut.CutActionView
import com.cyredex.module_box.widget.filter.FilterActionView
import com.cyredex.module_box.widget.sticker.StickerActionView
import com.cyredex.module_box.widget.text.TextActionView
import com.cyredex.module_box.widget.tuya.PaintActionView
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.kongzue.dialog.v3.InputDialog
import com.kongzue.dialog.v3.MessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import org.wysaid.nativePort.CGENativeLibrary

/**
 * Editor screen for one image: every edit tool shares the undo/redo buttons, and export or back is
 * blocked while a tool is open (isEditFinished is false) so an unapplied edit is not lost.
 */
@Route(path = "/image_editor/route/PhotoEditActivity")
class PhotoEditActivity :
    BaseViewModelActivity2<PhotoEditModel, ActivityPhotoEditBinding>(),
    EditImageData.EditDataChangeListener,
    ColorPickerDialogListener {
    /**
     * Set by the ARouter injector from the "uri" extra. It is copied into EditImageData before the
     * first build.
     */
    @JvmField
    var imageUri: String = ""

    /**
     * Set by the ARouter injector from the "savePath" extra, keeping the empty default when the
     * extra is absent.
     */
    @JvmField
    var savePath: String = ""

    /**
     * Set from the "FROM_DRAFT" extra. When true, the first loaded bitmap is also passed to
     * loadDraftData.
     */
    @JvmField
    var isFromDraft = false

    private var draftInfo: DraftInfo? = null

    /**
     * Not filled by the injector, so it stays empty unless assigned elsewhere. It is copied into
     * EditImageData.imagePath just before buildImage.
     */
    var imagePath: String = ""

    /**
     * 当前选中的贴纸
     */
    private var currentStickerData: StickerData? = null

    /**
     * 当前编辑是否已完成
     */
    private var isEditFinished = true

    /**
     * 是否在编辑画笔
     */
    private var isEditPaint = false

    /**
     * 是否在编辑文字
     */
    private var isEditText = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    // Taken from the activity's view model store, so the model is cleared when the editor closes.
    override fun createViewModel(): PhotoEditModel {
        return ViewModelProvider(this)[PhotoEditModel::class.java]
    }

    override fun createViewBinding(): ActivityPhotoEditBinding {
        return ActivityPhotoEditBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here. The shared data is cleared and listeners attached before observers
     * exist. The build runs inside post, so the view's width and height are read after layout
     * instead of as zero.
     */
    override fun initView() {
        binding.zoomView.setEnableZoom(true)
        //图片基础初始化
        EditImageData.clear()
        //添加监听器
        OperationUtils.operationListener = operationListener
        // Registers this activity so that EditImageData can call notifyDataChanged, which repaints
        // the undo and redo icons.
        EditImageData.setEditDataChangeListener(this)
        initObserver()
        initAdapter()
        initOnClick()

        //图片加载
        binding.photoEditView.post {
            //获取宽
            EditImageBuildUtils.viewWidth = binding.photoEditView.width
            //获取高
            EditImageBuildUtils.viewHeight = binding.photoEditView.height

            // Both source fields are set before buildImage is called on the next line.
            EditImageData.imageUri = imageUri
            EditImageData.imagePath = imagePath
            model.buildImage()
        }


        //资源图片设置
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, Any())
    }

    /**
     * Wires the three model LiveData streams and the text and drawing overlays. Because the
     * observers are bound to this activity, they only deliver while it is started.
     */
    private fun initObserver() {
        //加载初始化图片
        model.sourceImageData.observe(this) { bitmap: Bitmap ->
            //计算显示区域
            EditImageBuildUtils.calculateNewSize(bitmap.width, bitmap.height)
            binding.photoEditView.showImage(bitmap, EditImageBuildUtils.showRectF)

            //判断是否是草稿操作
            if (isFromDraft) {
                // Draft data is applied only when a path is known. With an empty or null path, the
                // bitmap is shown as a plain image.
                if (!EditImageData.imagePath.isNullOrEmpty()) {
                    //草稿图片处理
                    model.loadDraftData(bitmap)
                }
            }
        }

        //图片处理完成
        model.editImageData.observe(this) { bitmap: Bitmap ->
            //计算显示区域
            EditImageBuildUtils.calculateNewSize(bitmap.width, bitmap.height)
            // A finished edit replaces the preview with the new bitmap, fitted to a freshly
            // computed rectangle.
            binding.photoEditView.showImage(bitmap, EditImageBuildUtils.showRectF)
            // Refreshes the icons so they reflect the operation history after the edit.
            notifyDataChanged()
        }

        //图片显示处理完成
        model.editImagePath.observe(this) {
            // Keeps the shared imagePath equal to the latest path the model reports.
            EditImageData.imagePath = it
        }


        //点击文字贴纸输入内容
        binding.textStickerView.setOnActionListener {
            //输入文字
            InputDialog.show(this, "请输入文字", "")
                .setInputText(binding.textStickerView.text)
                .setOnOkButtonClickListener { _, _, inputStr ->
                    if (TextUtils.isEmpty(inputStr)) {
                        // Returning true keeps the input dialog open, so empty text is never set
                        // on the sticker.
                        showToast("请先输入文字")
                        true
                    } else {
                        binding.textStickerView.setText(inputStr)
                        // Returning false lets the dialog close once the new text is in place.
                        false
                    }
                }
        }
        // Each change on the board repaints the undo and redo icons from the board's own history.
        binding.tuYaBoardView.setOperationListener { checkTuyaStatus() }
    }


    /**
     * Shows the selected icon when the drawing board has a step to undo or redo, and the normal
     * icon otherwise. It mirrors notifyDataChanged, but reads the board instead of OperationUtils.
     */
    fun checkTuyaStatus() {
        if (binding.tuYaBoardView.hasUndo()) {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_sel)
        } else {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_nor)
        }
        if (binding.tuYaBoardView.hasRedo()) {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_sel)
        } else {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_nor)
        }
    }


    /**
     * 点击事件
     */
    private fun initOnClick() {
        //撤销
        binding.ivUndo.setOnClickListener {
            // While painting, strokes stay on the overlay board until confirm, so undo acts on the
            // board's path list and not on the shared operation history.
            if (isEditPaint) {
                if (binding.tuYaBoardView.hasUndo()) {
                    binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_sel)
                } else {
                    binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_nor)
                }
                binding.tuYaBoardView.undoPath()
            } else {
                // Outside painting, undo uses the OperationUtils history. An empty history only
                // shows a toast.
                if (OperationUtils.hasUndoOperation()) {
                    OperationUtils.undo()
                } else {
                    showToast("没有更多操作了")
                }
            }
        }

        //前进
        binding.ivRedo.setOnClickListener {
            // Same split as undo: the board's paths while painting, OperationUtils otherwise.
            if (isEditPaint) {
                if (binding.tuYaBoardView.hasRedo()) {
                    binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_sel)
                } else {
                    binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_nor)
                }
                binding.tuYaBoardView.redoPath()
            } else {
                if (OperationUtils.hasRedoOperation()) {
                    OperationUtils.redo()
                } else {
                    showToast("没有更多操作了")
                }
            }
        }

        //返回
        binding.ivBack.setOnClickListener { onBackPressed() }

        //导出
        binding.ivExport.setOnClickListener {
            // Export is refused while a tool session has isEditFinished false, so a pending
            // overlay is not left out of the saved bitmap.
            if (isEditFinished) {
                showSaveDialog()
            }else{
                ToastUtils.showShort("请先完成当前编辑")
            }
        }
    }

    /**
     * Both buttons end the activity. Cancel finishes without saving. OK saves the current source
     * bitmap and finishes, but when no bitmap has loaded yet, OK only returns false.
     */
    private fun showSaveDialog() {
        MessageDialog.show(
            this,
            "提示",
            "是否保存手机",
            "确认",
            "取消"
        ).setOnCancelButtonClickListener { baseDialog, _ ->
            baseDialog.doDismiss()
            finish()
            false
        }
            .setOnOkButtonClickListener { _, _ ->
                binding.photoEditView.sourceBitmap?.let {
                    // A fresh random UUID string is passed as the name on every save.
                    model.saveBitmapToGallery(
                        this@PhotoEditActivity,
                        it,
                        UUID.randomUUID().toString()
                    )
                    finish()
                }
                false
            }
    }


    /**
     * 切换编辑的列表逻辑
     */
    private fun initAdapter() {
        // Builds one list item per EditType value, in enum order. Any value without a branch in
        // the when below does nothing on click.
        val adapter = EditActionAdapter(this, EditType.values().toList())
        adapter.setOnListClickListener { _, type ->
            when (type) {
                EditType.TYPE_PAINT -> {
                    //画笔
                    showPaintSetting()
                }
                EditType.TYPE_TEXT -> {
                    //文字
                    showTextSetting()
                }
                EditType.TYPE_STICKER -> {
                    //贴纸
                    showStickerSetting()
                }
                EditType.TYPE_FILTER -> {
                    //滤镜
                    showFilterSetting()
                }
                EditType.TYPE_CLIP -> {
                    //裁剪
                    showCutSetting()
                }
                else -> {}
            }
        }
        // Shows the tools as a single horizontal strip.
        binding.rvActionListView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvActionListView.adapter = adapter
    }

    /**
     * 画笔逻辑
     */
    private fun showPaintSetting() {
        // Both flags are set before the panel opens. This makes export, back, undo, redo and color
        // picks treat the whole session as painting.
        isEditFinished = false
        val paintActionView = PaintActionView(this)
        isEditPaint = true
        paintActionView.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                isEditFinished = true
                isEditPaint = false
                // The scrawl bitmap is merged at the displayed size. Old and target sizes are both
                // the showRectF size, so a 900x600 rectangle passes 900 and 600 twice.
                binding.photoEditView.sourceBitmap?.let { sourceBitmap ->
                    model.onGraffitiHandler(
                        currentBitmap = sourceBitmap,
                        target = binding.tuYaBoardView.scrawlBoardBitmap,
                        oldWidth = EditImageBuildUtils.showRectF.width().toInt(),
                        oldHeight = EditImageBuildUtils.showRectF.height().toInt(),
                        targetWidth = EditImageBuildUtils.showRectF.width().toInt(),
                        targetHeight = EditImageBuildUtils.showRectF.height().toInt()
                    )
                }
                // The board is cleared and hidden even when no source bitmap existed, so the next
                // paint session starts empty.
                binding.tuYaBoardView.clearScrawlBoard()
                binding.tuYaBoardView.gone()
                // The undo and redo icons switch back to the OperationUtils history, because the
                // board is no longer in use.
                notifyDataChanged()
            }

            override fun onClose() {
                // Closing drops the strokes without merging them into the image.
                isEditFinished = true

                isEditPaint = false
                binding.tuYaBoardView.clearScrawlBoard()
                binding.tuYaBoardView.gone()
                notifyDataChanged()
            }
        }
        paintActionView.paintConfigCallBack = object : PaintActionView.PaintConfigCallBack {
            override fun onChangePaintSize(size: Int) {
                // Sizes arrive in dp and are turned into pixels, so 10 dp becomes 30 px at density
                // 3.
                binding.tuYaBoardView.setLineWidth(ConvertUtils.dp2px(size.toFloat()))
            }

            override fun onChangePaintColor(color: Int) {
                binding.tuYaBoardView.setColor(color)
            }

            override fun onChangePaintMode(mode: Int) {
                // The mode value is passed to the board unchanged.
                binding.tuYaBoardView.setPaintType(mode)
            }

            override fun onChangeEraserSize(size: Int) {
                // Eraser sizes use the same dp-to-pixel conversion as the line width.
                binding.tuYaBoardView.setEraserWidth(ConvertUtils.dp2px(size.toFloat()))
            }
        }
        //绘画界面
        val showPhotoSize = binding.photoEditView.showPhotoSize
        //设置涂鸦画布背景
        val boardBitmap =
            Bitmap.createBitmap(showPhotoSize.x, showPhotoSize.y, Bitmap.Config.ARGB_8888)
        //调整实际显示布局
        val layoutParams = binding.tuYaBoardView.layoutParams
        // The board is sized exactly to showPhotoSize, for example 1080x720, so board coordinates
        // map one to one onto the displayed image.
        layoutParams.width = showPhotoSize.x
        layoutParams.height = showPhotoSize.y
        binding.tuYaBoardView.layoutParams = layoutParams
        // A new ARGB_8888 bitmap starts fully transparent, so the image below stays visible
        // through the board.
        binding.tuYaBoardView.setBackground(boardBitmap)
        binding.tuYaBoardView.visible()
        showView(paintActionView)
    }

    /**
     * 文字逻辑
     */
    private fun showTextSetting() {
        // The text flag is set first, so onColorSelected sends picked colors to the text overlay.
        isEditText = true
        isEditFinished = false
        val textActionView = TextActionView(this)
        textActionView.actionCallBack = object : BaseActionView.ActionCallBack {
            // The overlay is hidden first. The overlay view itself, with its text, color and
            // alpha, is then handed to onTextHandler at the displayed size.
            override fun onConfirm() {
                isEditFinished = true
                isEditText = false
                //完成回调
                binding.textStickerView.gone()
                //处理文字
                binding.photoEditView.sourceBitmap?.let { sourceBitmap ->
                    model.onTextHandler(
                        currentBitmap = sourceBitmap,
                        textStickerView = binding.textStickerView,
                        oldWidth = EditImageBuildUtils.showRectF.width().toInt(),
                        oldHeight = EditImageBuildUtils.showRectF.height().toInt(),
                        targetWidth = EditImageBuildUtils.showRectF.width().toInt(),
                        targetHeight = EditImageBuildUtils.showRectF.height().toInt()
                    )
                }
            }

            override fun onClose() {
                isEditFinished = true
                isEditText = false
                // Closing only hides the overlay. Its color and alpha stay on the view, and the
                // text is reset only when the next session starts.
                binding.textStickerView.gone()
            }
        }

        textActionView.textConfigCallBack = object : TextActionView.TextConfigCallBack {
            // The alpha value from the panel is applied to the overlay as received.
            override fun onChangeTextAlpha(alpha: Float) {
                binding.textStickerView.setTextAlpha(alpha)
            }

            override fun onChangePaintColor(color: Int) {
                binding.textStickerView.setTextColor(color)
            }
        }
        showView(textActionView)
        //将文字设置初始值
        binding.textStickerView.setText("点击输入文字")
        // The overlay is shown after the panel is added and its placeholder text is set.
        binding.textStickerView.visible()
    }

    /**
     * 贴纸逻辑
     */
    private fun showStickerSetting() {
        isEditFinished = false
        val stickerActionView = StickerActionView(this)
        stickerActionView.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                isEditFinished = true
                // Nothing is applied when no sticker was picked; isEditFinished is already reset so
                // export works again.
                if (currentStickerData == null) {
                    return
                }
                //处理贴纸
                binding.photoEditView.sourceBitmap?.let { sourceBitmap ->
                    binding.stickerView.currentItem?.let {
                        model.onStickerHandler(
                            currentBitmap = sourceBitmap,
                            stickerView = binding.stickerView,
                            oldWidth = EditImageBuildUtils.showRectF.width().toInt(),
                            oldHeight = EditImageBuildUtils.showRectF.height().toInt(),
                            targetWidth = EditImageBuildUtils.showRectF.width().toInt(),
                            targetHeight = EditImageBuildUtils.showRectF.height().toInt()
                        )
                    }
                }
            }

            override fun onClose() {
                isEditFinished = true
                // Closing removes any placed sticker and hides the view.
                binding.stickerView.clear()
                binding.stickerView.gone()
            }
        }
        stickerActionView.stickerConfigCallBack = object :
            StickerActionView.StickerConfigCallBack {
            override fun onStickerClick(stickerData: StickerData) {
                // Picking another sticker replaces the previous one. The view is cleared before
                // the new image is requested.
                currentStickerData = stickerData
                binding.stickerView.clear()
                showLoadingDialog()
                // The loading dialog is hidden when the image arrives or its load fails.
                Glide.with(this@PhotoEditActivity)
                    .asBitmap().load(stickerData.path)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The decoded sticker bitmap is added to the sticker view as a new
                            // item.
                            binding.stickerView.addBitImage(resource)
                            hideLoadingDialog()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            hideLoadingDialog()
                        }
                    })
            }
        }
        // The sticker overlay is made visible right after the panel is added.
        showView(stickerActionView)
        binding.stickerView.visible()
    }

    private fun showCutSetting() {
        // The cut frame stays hidden until a ratio is picked, because only onCutConfigChange sizes
        // and shows it.
        isEditFinished = false
        //裁切
        var currentCutType = CutType.CUT_ORIGIN
        val cutActionView = CutActionView(this)
        cutActionView.cutConfigCallBack = object : CutActionView.CutConfigCallBack {
            override fun onCutConfigChange(cutType: CutType) {
                // isEditFinished stays false until confirm or close, so a chosen ratio is not lost to
                // export.
                currentCutType = cutType
                //设置图片宽高
                binding.cutView.setPictureSize(
                    binding.photoEditView.showPhotoSize.x,
                    binding.photoEditView.showPhotoSize.y
                )
                // The picture is centered, so each side margin is half the spare space. A
                // 1080-wide view showing a 900-wide image gives (1080-900)/2 = 90 px on each side.
                val pictureStartX: Float =
                    (binding.photoEditView.width - binding.photoEditView.showPhotoSize.x) / 2f
                val pictureStartY: Float =
                    (binding.photoEditView.height - binding.photoEditView.showPhotoSize.y) / 2f
                //设置X,Y轴坐标
                binding.cutView.setMargin(
                    pictureStartX,
                    pictureStartY,
                    pictureStartX,
                    pictureStartY
                )
                // Applies the picked ratio after the frame's size and margins are set.
                binding.cutView.setRateMode(currentCutType)
                binding.cutView.visible()
            }
        }
        cutActionView.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                // The cut view is passed whole to onCutHandler at the displayed size, then hidden
                // but kept in the layout.
                isEditFinished = true
                binding.photoEditView.sourceBitmap?.let { sourceBitmap ->
                    model.onCutHandler(
                        currentBitmap = sourceBitmap,
                        cutView = binding.cutView,
                        oldWidth = EditImageBuildUtils.showRectF.width().toInt(),
                        oldHeight = EditImageBuildUtils.showRectF.height().toInt(),
                        targetWidth = EditImageBuildUtils.showRectF.width().toInt(),
                        targetHeight = EditImageBuildUtils.showRectF.height().toInt()
                    )
                }
                binding.cutView.invisible()
            }

            override fun onClose() {
                // Closing only hides the frame, so no crop is applied.
                isEditFinished = true
                binding.cutView.invisible()
            }
        }
        showView(cutActionView)
    }

    private fun showFilterSetting() {
        isEditFinished = false
        // Only the last picked filter is kept. Confirming with none picked applies nothing.
        var currentFilter: FilterData? = null
        val filterActionView = FilterActionView(this)
        filterActionView.filterConfigCallBack = object : FilterActionView.FilterConfigCallBack {
            override fun onFilterConfigChange(filterData: FilterData) {
                currentFilter = filterData
                lifecycleScope.launch {
                    // The filter is applied to the full source bitmap for each change, off the main
                    // thread; a null result, or one that arrives after the tool closed, leaves the
                    // last preview shown.
                    val sourceBitmap = binding.photoEditView.sourceBitmap
                    val bitmap = withContext(Dispatchers.Default) {
                        CGENativeLibrary.filterImage_MultipleEffects(
                            sourceBitmap,
                            filterData.filterConfig,
                            filterData.filterIntensity
                        )
                    }
                    Dispatchers.Main.run {
                        if (bitmap != null && filterActionView.parent != null) {
                            binding.photoEditView.showFilterImage(bitmap)
                        }
                    }
                }
            }
        }
        filterActionView.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                isEditFinished = true
                // The preview overlay is cleared before the chosen filter is handed to the model
                // with the displayed size.
                binding.photoEditView.clearFilter()
                //处理滤镜
                val width: Int = EditImageBuildUtils.showRectF.width().toInt()
                val height: Int = EditImageBuildUtils.showRectF.height().toInt()
                binding.photoEditView.sourceBitmap?.let { sourceBitmap ->
                    currentFilter?.let {
                        model.onFilterHandler(
                            currentBitmap = sourceBitmap,
                            filterData = it,
                            oldWidth = width,
                            oldHeight = height,
                            targetWidth = width,
                            targetHeight = height
                        )
                    }
                }
            }

            override fun onClose() {
                // Closing discards the preview and leaves the source image as it was.
                isEditFinished = true
                binding.photoEditView.clearFilter()
            }
        }
        showView(filterActionView)
    }

    /**
     * 添加视图
     */
    fun showView(baseActionView: BaseActionView<*>) {
        // Every tool panel is opened through this method. Zoom is re-enabled, and the panel gets a
        // reference to the container it is added to.
        binding.zoomView.setEnableZoom(true)
        baseActionView.bottomContainerView = binding.rlActionContainer
        binding.rlActionContainer.visible()
        binding.rlActionContainer.addView(baseActionView)
    }

    /**
     * Shared helpers are reset and their listeners to this activity dropped, so a later editor
     * starts with empty data.
     */
    override fun onDestroy() {
        super.onDestroy()
        //数据清空
        OperationUtils.clear()
        //移除监听器
        OperationUtils.operationListener = null
        EditImageData.setEditDataChangeListener(null)
        // Detaches the asset loader from the native filter library.
        CGENativeLibrary.setLoadImageCallback(null, Any())
        EditImageBuildUtils.clear()
        EditImageData.clear()
    }

    /**
     * 操作监听器
     */
    val operationListener: OperationListener = object : OperationListener {
        // Only operations flagged isFromTask reload an image. An added step loads its targetPath,
        // and a removed one loads its oldPicPath.
        override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
            LogUtils.d("onAddOperation: $isFromTask")
            if (isFromTask && editAction != null) {
                model.loadImageToEditView(editAction.targetPath)
            }
        }

        override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
            // A null action or a call without isFromTask is only logged.
            LogUtils.d("onDeleteOperation: $isFromTask")
            if (isFromTask && editAction != null) {
                model.loadImageToEditView(editAction.oldPicPath)
            }
        }
    }

    /**
     * 资源图片回调结果
     */
    var mLoadImageCallback: CGENativeLibrary.LoadImageCallback = object : CGENativeLibrary.LoadImageCallback {
        // The native filter library asks for resources by name. Each name is opened from the app's
        // assets, and a missing asset returns null instead of throwing.
        override fun loadImage(name: String, arg: Any): Bitmap? {
            val assets: AssetManager = this@PhotoEditActivity.assets
            var stream: InputStream? = null
            try {
                stream = assets.open(name)
            } catch (e: IOException) {
                return null
            }
            // The use block closes the stream after decoding, whether or not decoding succeeds.
            return stream.use { BitmapFactory.decodeStream(it) }
        }

        override fun loadImageOK(bmp: Bitmap, arg: Any) {
            // The bitmap returned after the library has used it is recycled here, so loadImage
            // must hand out a new bitmap for each request.
            bmp.recycle()
        }
    }

    /**
     * Repaints the undo and redo icons from the OperationUtils history: the selected image when a
     * step exists, the normal image otherwise.
     */
    override fun notifyDataChanged() {
        LogUtils.d("notifyDataChanged: ")
        if (OperationUtils.hasUndoOperation()) {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_sel)
        } else {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_nor)
        }

        if (OperationUtils.hasRedoOperation()) {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_sel)
        } else {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_nor)
        }
    }

    override fun onDialogDismissed(dialogId: Int) {

    }

    /**
     * A picked color goes to the drawing board when painting, else to the text overlay when
     * editing text, and is ignored otherwise.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        if (isEditPaint) {
            binding.tuYaBoardView.setColor(color)
        } else if (isEditText) {
            binding.textStickerView.setTextColor(color)
        }
    }

    /**
     * 重写返回键
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Like export, back asks whether to save only when no tool is open; cancel finishes without
        // saving.
        if (isEditFinished) {
            showSaveDialog()
        } else {
            ToastUtils.showShort("请先完成当前编辑")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the save dialog or other screens.
        AdUtils.getInstance().loadNewInteractionAd(this)
    }

    companion object {
        /**
         * Matches the extra key the injector reads for isFromDraft.
         */
        const val FROM_DRAFT = "FROM_DRAFT"
        const val DRAFT_DATA = "DRAFT_DATA"
    }
}
