/*
 * Copies intent extras into a PhotoEditActivity: "uri" into imageUri, "savePath" into savePath and
 * "FROM_DRAFT" into isFromDraft. Each field keeps its current value when its extra is absent.
 */
package com.cyredex.module_box.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找的参数注入器
 */
class `PhotoEditActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a PhotoEditActivity.
        val substitute = target as PhotoEditActivity
        substitute.imageUri = substitute.intent.extras?.getString("uri", substitute.imageUri) ?: substitute.imageUri
        substitute.savePath = substitute.intent.extras?.getString("savePath", substitute.savePath) ?: substitute.savePath
        substitute.isFromDraft = substitute.intent.getBooleanExtra("FROM_DRAFT", substitute.isFromDraft)
    }
}
