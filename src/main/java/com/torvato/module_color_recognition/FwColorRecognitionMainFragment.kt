/*
 * Serves as the color-recognition home screen. It shows an information-flow ad and three buttons,
 * and a list of saved color histories from the app database. Each button builds its own permission
 * list, hands it to AllowPermissionUseCase and passes a trailing lambda that routes to a
 * color-selection activity through ARouter. The list state is colorHistories plus
 * colorHistoryAdapter, which getAllColors replaces together on Main. It is reloaded in initView,
 * onResume, when the fragment is unhidden, and after a row is deleted. The ad loaded in initView
 * is destroyed in onDestroy.
 */
package com.torvato.module_color_recognition

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.adapter.ColorHistoryAdapter
import com.torvato.module_color_recognition.database.AppDatabase
import com.torvato.module_color_recognition.database.model.ColorHistory
import com.torvato.module_color_recognition.databinding.FragmentFwColorRecognitionMainBinding
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 颜色识别主页
 */
class FwColorRecognitionMainFragment :
    BaseMvvmFragment<FragmentFwColorRecognitionMainBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_fw_color_recognition_main
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        AdUtils.getInstance()
            .loadInformationFlowAd(mContext, binding.informationFlowContainer)
        binding.ivGoFun1.setOnClickListener {
            // The list is built fresh on each click, so adding to it never carries over between
            // taps or buttons. This button alone adds RECORD_AUDIO.
            val requestPermissionsParams: MutableList<String> = mutableListOf()
            requestPermissionsParams.add(
                Manifest.permission.CAMERA
            )
            requestPermissionsParams.add(
                Manifest.permission.RECORD_AUDIO
            )
            // From API 33 (TIRAMISU), the media-read permissions take the place of the
            // external-storage pair. For example, on API 34 this list is CAMERA, RECORD_AUDIO,
            // READ_MEDIA_IMAGES, READ_MEDIA_VIDEO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionsParams.add(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                requestPermissionsParams.add(
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                requestPermissionsParams.add(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissionsParams.add(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            // Navigation is passed as the trailing lambda, so requestWithPreviewDialogMulti
            // decides when the route runs.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this@FwColorRecognitionMainFragment,
                requestPermissionsParams,
                "组合",
                "请开启权限"
            ) {
                ARouter.getInstance()
                    .build("/module_color_recognition/router/FwRealTimeColorSelectionActivity")
                    .navigation()
            }
        }
        // Same shape as the first button, but without RECORD_AUDIO. On API 30 the list is CAMERA,
        // WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE.
        binding.ivGoFun2.setOnClickListener {

            val requestPermissionsParams: MutableList<String> = mutableListOf()

            requestPermissionsParams.add(
                Manifest.permission.CAMERA
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionsParams.add(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                requestPermissionsParams.add(
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                requestPermissionsParams.add(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissionsParams.add(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this@FwColorRecognitionMainFragment,
                requestPermissionsParams,
                "组合",
                "请开启权限"
            ) {
                ARouter.getInstance()
                    .build("/module_color_recognition/router/FwAlbumColorSelectionActivity")
                    .navigation()
            }
        }
        // Builds the same permission list as the second button and differs only in the route. Each
        // button keeps its own copy, so a change to one list must be repeated in the others.
        binding.ivGoFun3.setOnClickListener {
            val requestPermissionsParams: MutableList<String> = mutableListOf()

            requestPermissionsParams.add(
                Manifest.permission.CAMERA
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionsParams.add(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                requestPermissionsParams.add(
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                requestPermissionsParams.add(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissionsParams.add(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this@FwColorRecognitionMainFragment,
                requestPermissionsParams,
                "组合",
                "请开启权限"
            ) {
                ARouter.getInstance()
                    .build("/module_color_recognition/router/FwCameraColorSelectionActivity")
                    .navigation()
            }
        }
        // Set here, before the copy handler can run, because that handler dereferences it with !!.
        // mContext!! throws if the fragment has no context yet.
        clipboardManager =
            mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Returns at once after launching the load. The adapter attached below starts empty and
        // receives rows later through setNewData on Main.
        getAllColors()
        binding.rvColorHistory.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvColorHistory.adapter = colorHistoryAdapter
        // Dispatches on the tapped child's id. Child views other than copyBtn and delBtn are
        // ignored.
        colorHistoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.copyBtn) {
                // Reads colorHistories by the adapter position at click time; getAllColors replaces
                // it on Main together with the adapter's data, so it matches the rows shown.
                val clip = ClipData.newPlainText("label", colorHistories[position].colors)

                // 将ClipData设置到ClipboardManager中
                clipboardManager!!.setPrimaryClip(clip)

                Toaster.show("${colorHistories[position].colors}\n已复制到剪贴板")
            } else if (view.id == R.id.delBtn) {
                // The id is read at the tap, from the rows shown, before a refresh can replace
                // colorHistories.
                val id = colorHistories[position].id
                // The delete runs off the main thread. getAllColors then starts its own reload, so
                // the deleted row leaves the list only after that later Main step.
                lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.getDatabase(requireContext()).colorHistoryDao()
                        .clearColorHistoryById(id)
                    getAllColors()
                    Toaster.show("删除成功")
                }
            }
        }
    }

    /**
     * Receives data only through setNewData in getAllColors, which keeps its rows in step with
     * colorHistories.
     */
    var colorHistoryAdapter = ColorHistoryAdapter()
    private var clipboardManager: ClipboardManager? = null
    /**
     * Starts empty, so before the first load there are no rows and no index for a click to read.
     */
    var colorHistories: List<ColorHistory> = emptyList()

    /**
     * Queries on IO, then posts the result to Main for assignment. Both coroutines belong to
     * lifecycleScope, so they are cancelled with the fragment's lifecycle. Calls from onResume,
     * unhide and delete can overlap, and the Main block that runs last decides what is shown.
     */
    fun getAllColors() {
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(requireContext()).colorHistoryDao()
            // colorHistories is replaced as a whole list rather than mutated, and on Main with the
            // adapter, so click handlers always index into the snapshot the rows show.
            val all = dao.getAllColorHistory()
            lifecycleScope.launch(Dispatchers.Main) {
                colorHistories = all
                colorHistoryAdapter.setNewData(colorHistories)
            }
        }
    }

    /**
     * Reloads on every resume, so changes made to the stored history while the fragment was paused
     * appear without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        getAllColors()
    }

    /**
     * Showing a hidden fragment does not call onResume, so this reloads when hidden turns false.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Log.e("显示状态:", hidden.toString())
            getAllColors()
        }
    }

    private fun insertColors(){
        lifecycleScope.launch(Dispatchers.IO) {
            val list = mutableListOf<ColorHistory>()
            for (i in 0 until 10) {
                println("循环次数: $i")
                list.add(ColorHistory(0, "屏幕取色", "BE5947,413738,9F4A38,E8E8E8,8FDFF6"))
            }
            val dao = AppDatabase.getDatabase(requireContext()).colorHistoryDao()
            dao.insertColorHistories(list)
        }
    }

    /**
     * Pairs with loadInformationFlowAd in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd()
    }
}
