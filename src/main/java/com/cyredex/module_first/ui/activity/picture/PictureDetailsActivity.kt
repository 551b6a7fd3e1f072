/*
 * Shows a swipeable pager of pictures that opens at a given index, and lets the user download the
 * current picture to the gallery or add it to a Room table of collected pictures. The intent
 * carries a mode flag, a start index and one list under the "details" key, holding either Home.Sub
 * items or plain URL strings; the mode picks which list and which adapter are used. A shared
 * position field follows the selected page, and the page callback, the download button and the
 * collect button all read it. Each page change queries the database again to set the collect icon.
 * Downloads fetch, decode and save a bitmap on an IO coroutine, while collecting inserts a
 * (fileName, suffix) row only when no such row exists.
 */
package com.cyredex.module_first.ui.activity.picture

import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.example.module_first.R
import com.example.module_first.databinding.ActivityPictureDetailsBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.service.ContentHost
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.entity.Home
import com.cyredex.module_first.room.PictureDataBase
import com.cyredex.module_first.room.entity.PictureData
import com.cyredex.module_first.utils.ImageDownloader.saveBitmapToGallery
import com.cyredex.module_first.utils.RoomUtils.extractImageInfo
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PictureDetailsActivity : BaseMvvmActivity<ActivityPictureDetailsBinding, BaseViewModel>() {
    /**
     * Set in initView before any coroutine or listener uses it, so nothing may touch it before
     * initView runs.
     */
    lateinit var pictureDataBase: PictureDataBase

    /**
     * Index of the page now shown. The download and collect handlers read it when they run, so
     * they always act on the current page rather than the page the screen opened on.
     */
    var position = 0

    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.activity_picture_details
    }

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        pictureDataBase = PictureDataBase.getDatabase(this)
        // Mode flag, 0 when absent: 0 means the "details" extra is a Home.Sub list, and any other
        // value means it is a list of URL strings.
        val detailsItem = intent.getIntExtra("detailsItem", 0)
        // Start page. For example, picture = 3 opens page 3 and sets position to 3, and swiping to
        // page 4 later sets position to 4.
        val picture = intent.getIntExtra("picture", 0)
        position = picture
        // 获取传递的列表数据
        val details: ArrayList<Home.Sub>?
        val detailUrls: List<String>?
        //兼容T版本以上传参
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both branches read the same "details" key in two ways, as Parcelables and as
            // Strings. Only the list that matches detailsItem is dereferenced with !!, so the
            // other one is never used.
            details =
                intent.getParcelableArrayListExtra("details", Home.Sub::class.java)
            detailUrls =
                intent.getStringArrayListExtra("details")
        } else {
            // Below API 33 the untyped getParcelableArrayListExtra is the only form available.
            details = intent.getParcelableArrayListExtra(
                "details"
            )
            detailUrls =
                intent.getStringArrayListExtra("details")
        }

        // In mode 0, Home.Sub items are shown and each item's img field is the picture reference;
        // other modes use the URL strings directly.
        if (detailsItem == 0) {
            // 设置适配器
            binding.detailPager.adapter = PictureDetailsAdapter(this, details!!)
            // 设置跳转到 picture 位置
            binding.detailPager.setCurrentItem(picture, false)

            // extractImageInfo splits the URL into the (fileName, suffix) pair that identifies a
            // saved picture in the database; the same pair is used for lookup and insert.
            val (fileName, suffix) = extractImageInfo(details[picture].img)
            // The Room query runs in a coroutine tied to the activity lifecycle. The collect icon
            // shows module_first_ic10 when the picture is already stored and module_wallpaper_ic11
            // otherwise.
            lifecycleScope.launch {
                val isExists = pictureDataBase.pictureDao().existsByImageFileName(fileName, suffix)
                if (isExists)
                    binding.firstCollectImg.setImageResource(R.mipmap.module_first_ic10)
                else
                    binding.firstCollectImg.setImageResource(R.mipmap.module_wallpaper_ic11)
            }
        } else {
            // 设置适配器
            binding.detailPager.adapter = PictureDetailsAdapter2(this, detailUrls!!)
            // 设置跳转到 picture 位置
            binding.detailPager.setCurrentItem(picture, false)

            // Same lookup as mode 0, but the key comes from the raw URL string instead of an img
            // field.
            val (fileName, suffix) = extractImageInfo(detailUrls[picture])
            lifecycleScope.launch {
                val isExists = pictureDataBase.pictureDao().existsByImageFileName(fileName, suffix)
                if (isExists)
                    binding.firstCollectImg.setImageResource(R.mipmap.module_first_ic10)
                else
                    binding.firstCollectImg.setImageResource(R.mipmap.module_wallpaper_ic11)
            }
        }

        // 设置 ViewPager2 的页面切换监听器
        binding.detailPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Updates the shared position first, because the click handlers read this field later.
            // Then the collect icon is refreshed for the new page.
            override fun onPageSelected(position: Int) {
                this@PictureDetailsActivity.position = position

                //这里先预判收藏还是取消收藏
                if (detailsItem == 0) {
                    val (fileName, suffix) = extractImageInfo(details!![position].img)
                    lifecycleScope.launch {
                        val isExists = pictureDataBase.pictureDao().existsByImageFileName(fileName, suffix)
                        if (isExists)
                            binding.firstCollectImg.setImageResource(R.mipmap.module_first_ic10)
                        else
                            binding.firstCollectImg.setImageResource(R.mipmap.module_wallpaper_ic11)
                    }
                } else {
                    val (fileName, suffix) = extractImageInfo(detailUrls!![position])
                    lifecycleScope.launch {
                        val isExists = pictureDataBase.pictureDao().existsByImageFileName(fileName, suffix)
                        if (isExists)
                            binding.firstCollectImg.setImageResource(R.mipmap.module_first_ic10)
                        else
                            binding.firstCollectImg.setImageResource(R.mipmap.module_wallpaper_ic11)
                    }
                }
            }
        })

        // Gallery permission is requested first, then the member check on
        // "moduleUserFunc1Activity" runs. The download starts only if both callbacks fire.
        binding.firstDownload.setOnClickListener {
            AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限") {
                MemberUtils.checkFuncEnableV2(this, "moduleUserFunc1Activity") {
                    if (detailsItem == 0) {
                        // GlobalScope is not bound to the activity, so the download and save carry
                        // on even after the screen is closed.
                        GlobalScope.launch(Dispatchers.IO) { // 启动协程在IO线程中执行网络操作
                            try {
                                // ContentHost.url turns the stored img value into the address that
                                // is fetched.
                                val url = URL(ContentHost.url(details!![position].img))

                                val bitmap = downloadBitmap(url)

                                // A random UUID names every saved file, so saving the same picture
                                // twice creates two gallery entries.
                                saveBitmapToGallery(
                                    this@PictureDetailsActivity,
                                    bitmap,
                                    UUID.randomUUID().toString()
                                )

                                // 在协程中更新UI需要切换到主线程
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showLong("下载成功")
                                }
                            } catch (e: Exception) {
                                // Any failure in connecting, decoding or saving ends up here, and
                                // no success toast is shown.
                                Log.e("TAG", "initView: " + e)
                                ToastUtils.showShort("下载失败,请重试")
                            }
                        }
                    } else {
                        // Same flow as mode 0, but the URL string of the current page is fetched.
                        GlobalScope.launch(Dispatchers.IO) { // 启动协程在IO线程中执行网络操作
                            try {
                                val url =
                                    URL(ContentHost.url(detailUrls!![position]))

                                val bitmap = downloadBitmap(url)

                                saveBitmapToGallery(
                                    this@PictureDetailsActivity,
                                    bitmap,
                                    UUID.randomUUID().toString()
                                )

                                // 在协程中更新UI需要切换到主线程
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showLong("下载成功")
                                }
                            } catch (e: Exception) {
                                ToastUtils.showShort("下载失败,请重试")
                            }
                        }
                    }
                }
            }
        }

        // Collecting needs only the member check; unlike downloading, it asks for no storage
        // permission.
        binding.firstCollect.setOnClickListener {
            MemberUtils.checkFuncEnableV2(this, "moduleUserFunc1Activity") {
                if (detailsItem == 0) {
                    //收藏逻辑
                    lifecycleScope.launch {
                        // The (fileName, suffix) pair is computed again from the current page, the
                        // same way the icon lookup computes it, so the check matches what the icon
                        // showed.
                        val (fileName, suffix) = extractImageInfo(details!![position].img)
                        val isExists = pictureDataBase.pictureDao().existsByImageFileName(fileName, suffix)
                        // Check-then-insert. A duplicate pair inserts nothing and only shows the
                        // "already collected" toast.
                        if (!isExists) {
                            // type records the source list: 0 for Home.Sub entries, 1 for plain
                            // URL strings.
                            var pictureData = PictureData(
                                fileName = fileName,
                                suffix = suffix,
                                type = 0
                            )
                            pictureDataBase.pictureDao().insertPicture(pictureData)
                            withContext(Dispatchers.Main) {
                                binding.firstCollectImg.setImageResource(R.mipmap.module_first_ic10)
                                ToastUtils.showLong("收藏成功")
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showLong("已经收藏过了")
                            }
                        }
                    }
                } else {
                    //收藏逻辑
                    lifecycleScope.launch {
                        val (fileName, suffix) = extractImageInfo(detailUrls!![position])
                        val isExists = pictureDataBase.pictureDao().existsByImageFileName(fileName, suffix)
                        if (!isExists) {
                            // Mode 1 rows use type 1, so stored rows can be told apart by which
                            // kind of list they came from.
                            var pictureData = PictureData(
                                fileName = fileName,
                                suffix = suffix,
                                type = 1
                            )
                            pictureDataBase.pictureDao().insertPicture(pictureData)
                            withContext(Dispatchers.Main) {
                                binding.firstCollectImg.setImageResource(R.mipmap.module_first_ic10)
                                ToastUtils.showLong("收藏成功")
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showLong("已经收藏过了")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads and decodes the picture at url; the stream is closed and the connection ended
     * whether or not the picture arrives. decodeStream returns null for data it cannot decode, and
     * that null is passed on to saveBitmapToGallery.
     */
    private fun downloadBitmap(url: URL) = (url.openConnection() as HttpURLConnection).let { connection ->
        try {
            // The read is set up before connect, and getInputStream below blocks until the
            // response arrives, so this must run off the main thread.
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            // use closes the stream after decoding, whether decodeStream returns a bitmap, returns
            // null or throws.
            inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    }
}
