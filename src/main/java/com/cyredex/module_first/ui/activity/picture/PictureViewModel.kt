/*
 * Loads picture lists from NetworkRepository in viewModelScope and publishes them on two shared
 * flows: loadMore2 sends Home.Sub items from home group 0 on data2, and loadMore sends strings
 * from head group 3 on data. Each method repeats its group, shuffles and keeps at most 240
 * entries. Any exception shows a toast and emits nothing. The flows keep no replay, so only
 * collectors already subscribed get a result.
 */
package com.cyredex.module_first.ui.activity.picture

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.entity.Home
import com.cyredex.module_first.net.NetworkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PictureViewModel : BaseViewModel() {
    private val _data = MutableSharedFlow<List<String>>()
    val data: Flow<List<String>> = _data
    private val _data2 = MutableSharedFlow<List<Home.Sub>>()
    val data2: Flow<List<Home.Sub>> = _data2

    fun loadMore2() {
        viewModelScope.launch {
            try {
                val list = NetworkRepository.home()
                // An empty home result throws here and ends in the toast.
                val data = list[0].sub
                val tempList = ArrayList<Home.Sub>()

                // Group 0 is added once per its own entry, so n items become n×n, e.g. 20 subs
                // give 400 before the cut to 240.
                for (entry in data) {
                    tempList.addAll(list[0].sub)
                }
                // take keeps everything when fewer than 240 remain.
                val shuffledData = tempList.shuffled().take(240)
                _data2.emit(shuffledData)
            } catch (e: Exception) {
                ToastUtils.showShort("网络异常,请检查网络后再试")
            }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            try {
                val list = NetworkRepository.head()
                val arr = ArrayList<String>()
                for (group in list) {
                    // Needs at least four head groups; fewer throws and shows the toast. Group 3
                    // is added once per head group, e.g. 10 head groups give 10 copies of its 30
                    // strings, 300 in all.
                    arr.addAll(list[3].sub)
                }
                val shuffledData = arr.shuffled().take(240)
                _data.emit(shuffledData)
            } catch (e: Exception) {
                ToastUtils.showShort("网络异常,请检查网络后再试")
            }
        }
    }
}
