/*
 * Shows a single color card. It reads a card-type index and a card index from the launching
 * intent, downloads a JSON array of card types, and picks the type at the first index and the card
 * at the second. It then loads the card's image and paints five swatches, each with its hex text.
 * Parsing runs on OkHttp's worker thread, and only the view updates are posted to the main thread
 * through lifecycleScope. The colorCardInfo field is shared by that callback and the copy button,
 * so the button guards on whether the field is initialized.
 */
package com.torvato.module_color_recognition.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.torvato.lib_base.service.ContentHost
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_color_recognition.R
import com.torvato.module_color_recognition.adapter.ColorCardInfo
import com.torvato.module_color_recognition.adapter.ColorCardType
import com.torvato.module_color_recognition.databinding.ActivityFwColorCardInfoBinding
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

@Route(path = "/module_color_recognition/route/FwColorCardInfoActivity")
class FwColorCardInfoActivity : BaseMvvmActivity<ActivityFwColorCardInfoBinding, BaseViewModel>() {
    /**
     * Index into the top-level JSON array; it is 0 when the extra is absent, and an out-of-range
     * value throws a JSONException inside the parsing try block, which ends in the failure toast.
     */
    private var colorCardTypeIndex = 0
    /**
     * Position in the chosen type's sub list; FwColorCardListActivity passes the clicked row
     * position here.
     */
    private var colorCardInfoIndex =0
    private var clipboardManager: ClipboardManager? = null
    /**
     * Assigned only inside onResponse; until then the copy button asks the user to wait.
     */
    lateinit var colorCardInfo:ColorCardInfo
    override fun initLayout(): Int {
        return R.layout.activity_fw_color_card_info
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        AdUtils.getInstance().loadInformationFlowAd(this, binding.informationFlowContainer)
        BaseUtils.setStatusBarLucency(this)
        colorCardTypeIndex = intent.getIntExtra("colorCardType",0)
        colorCardInfoIndex = intent.getIntExtra("colorCardInfo",0)
        // Looked up once so that every copy click reuses the same manager.
        clipboardManager = mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        binding.copyBtn.setOnClickListener {
            if (!::colorCardInfo.isInitialized) {
                Toaster.show("暂无颜色数据，请稍候")
                return@setOnClickListener
            }
            // Copies every color in the card, not just the five shown, as one comma-joined string;
            // for example, ["#FF0000", "#00FF00"] becomes "#FF0000,#00FF00".
            val clipData = ClipData.newPlainText("label",colorCardInfo.colors.joinToString(separator = ","))
            clipboardManager!!.setPrimaryClip(clipData)
            Toaster.show(colorCardInfo.colors.joinToString(separator = ",")+"\n已复制到剪贴板")
        }
        getData()
    }

    private fun getData(){
        val okHttpClient = OkHttpClient()

        val request: Request = Request.Builder()
            .url(ContentHost.url("https://static.colorcards.example/app-static/色卡/adobe色卡/adobe色卡.json"))
            .build()
        val call = okHttpClient.newCall(request)
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so nothing
        // here may touch views directly.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Toaster.show("曲谱数据获取失败，请检查网络")
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A body that does not parse fails like the network.
                    try {
                        // string() reads and closes the body; a null body becomes an empty string,
                        // and JSONArray rejects that, so it falls into the catch.
                        val jsonString = response.body?.string() ?: ""
                        val jsonArray = JSONArray(jsonString)
                        val item = jsonArray.get(colorCardTypeIndex).toString()
                        val colorCardType = Gson().fromJson(item, ColorCardType::class.java)
                        // An out-of-range card index throws here and is caught below; once the
                        // assignment succeeds, the copy button can use the card even before the
                        // coroutine has painted the views.
                        colorCardInfo = colorCardType.sub[colorCardInfoIndex]
                    } catch (e: Exception) {
                        Toaster.show("曲谱数据获取失败，请检查网络")
                        return
                    }
                    // Glide and the view setters must run on the main thread, so they are posted
                    // through the activity's lifecycle scope rather than run in the callback.
                    lifecycleScope.launch(Dispatchers.Main) {
                        Glide.with(mContext).load(ContentHost.url(colorCardInfo.img)).into(binding.ivImg)

                        // The card needs at least five colors, each in a form Color.parseColor
                        // accepts, such as "#RRGGBB"; any entries after the fifth reach the user
                        // only through the copy button.
                        val color1 = colorCardInfo.colors[0]
                        val color2 = colorCardInfo.colors[1]
                        val color3 = colorCardInfo.colors[2]
                        val color4 = colorCardInfo.colors[3]
                        val color5 = colorCardInfo.colors[4]
                        binding.color1.setBackgroundColor(Color.parseColor(color1))
                        binding.color2.setBackgroundColor(Color.parseColor(color2))
                        binding.color3.setBackgroundColor(Color.parseColor(color3))
                        binding.color4.setBackgroundColor(Color.parseColor(color4))
                        binding.color5.setBackgroundColor(Color.parseColor(color5))

                        binding.color1Text.text = color1
                        binding.color2Text.text = color2
                        binding.color3Text.text = color3
                        binding.color4Text.text = color4
                        binding.color5Text.text = color5
                    }
                } else {
                    // Only this branch closes the response explicitly; the success path closes it
                    // through body.string().
                    response.close()
                    Toaster.show("曲谱数据获取失败，请检查网络")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the information-flow ad that initView loaded.
        AdUtils.getInstance().destroyInformationFlowAd()
    }
}
