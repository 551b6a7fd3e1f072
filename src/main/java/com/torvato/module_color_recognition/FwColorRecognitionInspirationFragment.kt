/*
 * Shows a list of color card types loaded as a JSON array over HTTP, shows two information-flow
 * ads, and opens a list screen when a row is tapped. initView loads the ads, wires the toolbar and
 * RecyclerView, and then starts getData. The OkHttp callback parses the response off the main
 * thread into colorCardTypeList and then hands that list to the adapter on the main dispatcher.
 * The ads loaded in initView are released in onDestroy.
 */
package com.torvato.module_color_recognition

import com.torvato.lib_base.service.ContentHost
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.adapter.ColorCardType
import com.torvato.module_color_recognition.adapter.ColorCardTypeAdapter
import com.torvato.module_color_recognition.databinding.FragmentFwColorRecognitionInspirationBinding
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

class FwColorRecognitionInspirationFragment :
    BaseMvvmFragment<FragmentFwColorRecognitionInspirationBinding, BaseViewModel>() {

    /**
     * Filled in JSON array order by the parse loop, and this same instance is given to the
     * adapter. Entries are appended and never cleared.
     */
    private var colorCardTypeList: ArrayList<ColorCardType> = ArrayList()
    private var colorCardTypeAdapter = ColorCardTypeAdapter()

    override fun initLayout(): Int {
        return R.layout.fragment_fw_color_recognition_inspiration
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.getInstance()
            .loadInformationFlowAd(mContext, binding.informationFlowContainer)
        AdUtils.getInstance()
            .loadInformationFlowAd(mContext, binding.informationFlowContainer2)

        binding.returnTb.setNavigationOnClickListener {
            mContext.finish()
        }

        binding.ivColorCardTypeList.layoutManager = LinearLayoutManager(mContext)
        binding.ivColorCardTypeList.adapter = colorCardTypeAdapter

        // The row position is sent as the Int extra colorCardType, so the target screen receives
        // the entry's index in the fetched array, for example 2 for the third row.
        colorCardTypeAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/module_color_recognition/router/FwColorCardListActivity")
                .withInt("colorCardType", position).navigation()
        }
        // Runs after the adapter is attached, so the later setNewData call reaches an adapter that
        // is already bound to the list.
        getData()
    }

    private fun getData() {
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(ContentHost.url("https://static.colorcards.example/app-static/色卡/adobe色卡/adobe色卡.json"))
            .build()

        val call: Call = client.newCall(request)
        // enqueue runs the call on OkHttp's worker threads, so neither callback runs on the main
        // thread.
        call.enqueue(object : Callback {

            // Network errors such as no connection or a timeout only show the toast, and the list
            // stays unchanged.
            override fun onFailure(call: Call, e: IOException) {
                Toaster.show("曲谱数据获取失败，请检查网络")
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // An empty or missing body becomes an empty string, which JSONArray rejects
                    // with a JSONException; a body that does not parse fails like the network.
                    try {
                        val jsonString = response.body?.string() ?: ""
                        val jsonArray = JSONArray(jsonString)
                        for (i in 0 until jsonArray.length()) {
                            // Each element is turned back into JSON text and mapped by Gson, so an
                            // array of 3 objects adds 3 entries in order.
                            var colorCardType: ColorCardType = Gson().fromJson(
                                jsonArray.get(i).toString(),
                                ColorCardType::class.java
                            )
                            colorCardTypeList.add(colorCardType)
                        }
                    } catch (e: Exception) {
                        Toaster.show("曲谱数据获取失败，请检查网络")
                        // Skips the adapter update, but any elements parsed before the failing one
                        // stay in colorCardTypeList.
                        return
                    }

                    // The adapter must be updated on the main thread. lifecycleScope drops this
                    // work if the fragment's lifecycle has already ended.
                    lifecycleScope.launch(Dispatchers.Main) {
                        colorCardTypeAdapter.setNewData(colorCardTypeList)
                    }
                } else {
                    // A non-2xx response is only closed, with no message and no data.
                    response.close()
                }
            }
        })
    }

    override fun initBR(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd()
    }
}
