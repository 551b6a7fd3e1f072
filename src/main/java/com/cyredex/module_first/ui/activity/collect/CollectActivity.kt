package com.cyredex.module_first.ui.activity.collect

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.module_first.R
import com.example.module_first.databinding.ActivityCollectBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.room.PictureDataBase
import com.cyredex.module_first.room.entity.PictureData
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectActivity : BaseMvvmActivity<ActivityCollectBinding, BaseViewModel>() {

    /**
     * Selects the tab: 0 loads type 0 pictures into wallpaperAdapter, 1 loads type 1 into
     * avatarAdapter.
     */
    private var position = 0

    /** Collector of the tab shown; switching tabs cancels it before starting the next. */
    private var collectJob: Job? = null

    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.activity_collect
    }

    // 使用 'lateinit' 延迟初始化 PictureDataBase 实例
    lateinit var pictureDataBase: PictureDataBase

    override fun initView() {

        ToastUtils.showLong("长按图片可删除")

        pictureDataBase = PictureDataBase.getDatabase(this)

        initData()

        // Switching tabs resets position, then rebuilds the list and its adapter.
        binding.collectLong.setOnClickListener {
            position = 0
            initData()
        }
        binding.collectShort.setOnClickListener {
            position = 1
            initData()
        }

    }

    companion object {
        const val Base_URL1 = "https://assets.example/app-static/动漫壁纸/元气静态壁纸/"
        const val Base_URL2 = "https://assets.example/app-static/图片类/头像屋头像/"
    }

    /**
     * Every call builds fresh adapters and starts another collector, cancelling the previous one.
     */
    private fun initData() {
        collectJob?.cancel()

        val avatarAdapter = CollectAdapter2()
        val wallpaperAdapter = CollectAdapter()

        //删除图片用的
        val shownPictures: MutableList<PictureData> = ArrayList()


        if(position==0){

            // The query is built here but runs only when collect starts.
            val wallpapers = pictureDataBase.pictureDao().loadWallpapersByType(0)

            binding.list.layoutManager = GridLayoutManager(this, 2)
            binding.list.adapter = wallpaperAdapter


            // 启动一个协程，用于异步处理流数据
            collectJob = lifecycleScope.launch {

                // Each emission replaces the contents of shownPictures, so it always mirrors what
                // wallpaperAdapter shows and a click position can index it directly.
                wallpapers.collect { newData ->
                    wallpaperAdapter.setNewData(newData)
                    shownPictures.clear()
                    shownPictures.addAll(newData)
                }
            }

        }else{

            val wallpapers = pictureDataBase.pictureDao().loadWallpapersByType(1)

            binding.list.layoutManager = GridLayoutManager(this, 2)
            binding.list.adapter = avatarAdapter

            // 启动一个协程，用于异步处理流数据
            collectJob = lifecycleScope.launch {

                // Same mirroring as the other branch: shownPictures tracks avatarAdapter's data for
                // the long-click delete.
                wallpapers.collect { newData ->
                    avatarAdapter.setNewData(newData)
                    shownPictures.clear()
                    shownPictures.addAll(newData)
                }
            }
        }

        wallpaperAdapter.setOnItemChildLongClickListener { adapter, view, position ->

            MessageDialog.build()
                .setMessage("确定要删除照片吗？")
                .setOkButton("确定")
                .setTitle("我的收藏")
                .setCancelButton("取消")
                .setOkButton { dialog, v ->
                    lifecycleScope.launch {
                        // position here is the lambda parameter, the clicked row, not the activity
                        // field that selects the tab.
                        val idsToDelete =
                            listOf(shownPictures[position].uid) // 将要删除的 uid 放入列表

                        pictureDataBase.pictureDao().deleteByIds(idsToDelete)
                    }

                    // The delete runs in its own coroutine, so the dialog closes before the row is
                    // gone; the Flow then pushes the shorter list.
                    false // false- 立即关闭当前弹窗
                }.show()
            true
        }

        avatarAdapter.setOnItemChildLongClickListener { adapter, view, position ->

            MessageDialog.build()
                .setMessage("确定要删除照片吗？")
                .setOkButton("确定")
                .setTitle("我的收藏")
                .setCancelButton("取消")
                .setOkButton { dialog, v ->
                    lifecycleScope.launch {
                        val idsToDelete =
                            listOf(shownPictures[position].uid) // 将要删除的 uid 放入列表

                        pictureDataBase.pictureDao().deleteByIds(idsToDelete)
                    }

                    false // false- 立即关闭当前弹窗
                }.show()
            true
        }


    }
}
