/*
 * Lists every color card of one card type. It reads the type index from the intent and downloads
 * the same JSON array that FwColorCardInfoActivity fetches. It then deserializes the entry at that
 * index, shows its title in the toolbar and hands its sub list to the adapter. Tapping a row
 * routes to FwColorCardInfoActivity with the type index and the row position, and that screen
 * downloads and parses the array again instead of receiving the card. Network and parsing run on
 * OkHttp's thread, and view updates are posted to the main thread via lifecycleScope.
 */
package com.torvato.module_color_recognition.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.torvato.lib_base.service.ContentHost
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.R
import com.torvato.module_color_recognition.adapter.ColorCardInfo
import com.torvato.module_color_recognition.adapter.ColorCardInfoAdapter
import com.torvato.module_color_recognition.adapter.ColorCardType
import com.torvato.module_color_recognition.databinding.ActivityFwColorCardListBinding
import com.google.gson.Gson
import com.hjq.toast.Toaster
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray

@Route(path = "/module_color_recognition/router/FwColorCardListActivity")
class FwColorCardListActivity : BaseMvvmActivity<ActivityFwColorCardListBinding, BaseViewModel>() {

    /**
     * Defaults to 0 when the extra is missing; the same value is forwarded unchanged to the detail
     * screen.
     */
    private var colorCardTypeIndex = 0
    /**
     * Starts empty, so the list shows nothing until setNewData runs after a successful download.
     */
    var colorCardInfoAdapter = ColorCardInfoAdapter()
    /**
     * Replaced as a whole on the OkHttp thread before the main-thread update reads it.
     */
    var colorCardList = listOf<ColorCardInfo>()

    override fun initLayout(): Int {
        return R.layout.activity_fw_color_card_list
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        AdUtils.getInstance().loadInformationFlowAd(this, binding.informationFlowContainer)
        // Each ad is loaded into its own container.
        AdUtils.getInstance().loadInformationFlowAd(this, binding.informationFlowContainer2)

        binding.returnTb.setNavigationOnClickListener {
            finish()
        }
        colorCardTypeIndex = intent.getIntExtra("colorCardType",0)

        binding.rvColorCardList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvColorCardList.adapter = colorCardInfoAdapter

        // The position matches the index in the type's sub list because the adapter receives that
        // list unchanged, and the detail screen indexes sub with the same value.
        colorCardInfoAdapter.setOnItemClickListener { _, _, index ->
            ARouter.getInstance().build("/module_color_recognition/route/FwColorCardInfoActivity")
                .withInt("colorCardType", colorCardTypeIndex)
                .withInt("colorCardInfo", index)
                .navigation()
        }

        getData()
    }

    private fun getData(){
        val okHttpClient = OkHttpClient()

        val request: Request = Request.Builder()
            .url(ContentHost.url("https://static.colorcards.example/app-static/色卡/adobe色卡/adobe色卡.json"))
            .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Toaster.show("曲谱数据获取失败，请检查网络")
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A body that does not parse fails like the network.
                    try {
                        // A null body becomes an empty string, which JSONArray rejects, so it
                        // falls into the catch below.
                        val jsonString = response.body?.string() ?: ""
                        val jsonArray = JSONArray(jsonString)
                        val item = jsonArray.get(colorCardTypeIndex).toString()
                        val colorCardType = Gson().fromJson(item, ColorCardType::class.java)
                        colorCardList = colorCardType.sub
                        // The title and the list are set together on the main thread; a type index
                        // outside the array has already thrown before this point, so neither is
                        // changed.
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.customsTbTitle.setText(colorCardType.title)
                            colorCardInfoAdapter.setNewData(colorCardList)
                        }
                    } catch (e: Exception) {
                        // Catches malformed JSON as well as an out-of-range type index, and leaves
                        // the list empty.
                        Toaster.show("曲谱数据获取失败，请检查网络")
                    }
                } else {
                    // A non-success status only closes the response, with no toast, unlike the
                    // detail screen, so the list simply stays empty.
                    response.close()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the information-flow ads loaded in initView.
        AdUtils.getInstance().destroyInformationFlowAd()
    }
}
