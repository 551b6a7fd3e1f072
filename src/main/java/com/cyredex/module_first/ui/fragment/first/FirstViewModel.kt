/*
 * Fetches home data and emits up to 40 shuffled Home.Sub items from group 0 on data. Any failure
 * shows a toast and emits nothing. The flow keeps no replay, so only collectors already subscribed
 * receive the list.
 */
package com.cyredex.module_first.ui.fragment.first

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.entity.Home
import com.cyredex.module_first.net.NetworkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FirstViewModel : BaseViewModel() {
    private val _data = MutableSharedFlow<List<Home.Sub>>()
    val data: Flow<List<Home.Sub>> = _data

    fun loadMore() {
        viewModelScope.launch {
            try {
                val list = NetworkRepository.home()
                val data = list[0].sub
                val tempList = ArrayList<Home.Sub>()
                // Group 0 is added once per its own entry, e.g. 8 items become 64, so items repeat
                // before the cut to 40.
                for (entry in data) {
                    tempList.addAll(list[0].sub)
                }
                val shuffledData = tempList.shuffled().take(40)
                _data.emit(shuffledData)
            } catch (e: Exception) {
                ToastUtils.showShort("网络异常,请检查网络后再试")
            }
        }
    }
}
