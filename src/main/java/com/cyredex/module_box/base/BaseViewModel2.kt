/*
 * Base view model that gives screens shared LiveData channels for loading state, finishing the
 * activity, two one-second timers and permission results. Every helper sends through postValue, so
 * it can be called from the IO scope or from Rx threads. The countdown and elapsed timers each
 * keep their Disposable, so starting one stops its earlier run.
 */
package com.cyredex.module_box.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cyredex.module_box.entity.LoadingData
import com.cyredex.module_box.entity.OtherCodeData
import com.cyredex.module_box.entity.ToastData
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Its coroutine scope runs on Dispatchers.IO, and SupervisorJob keeps one failed child from
 * cancelling the others; the scope and both timers end when the view model is cleared.
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    val loadingViewData = MutableLiveData<LoadingData>()
    val otherStatusData = MutableLiveData<OtherCodeData>()
    val finishActivityData = MutableLiveData<Int>()
    var countDownTime = MutableLiveData<Int>()
    var timeData = MutableLiveData<Long>()
    /**
     * One LoadingData object is reused for every post, so observers get the same instance and
     * postValue may merge quick posts into the latest state.
     */
    protected var loadingData = LoadingData(LoadingData.LOADING_STOP)
    protected var toastData = ToastData("")
    var permissionCheckData = MutableLiveData<Boolean>()
    private var downTimeDisposable: Disposable? = null
    private var timeDisposable: Disposable? = null
    protected fun showLoading() {
        loadingData.status = LoadingData.LOADING_START
        loadingViewData.postValue(loadingData)
    }

    protected fun showLoading(loadingTips: String?) {
        loadingData.status = LoadingData.LOADING_START
        // Because the object is reused, these tips stay set for later showLoading() calls that
        // pass none.
        loadingData.loadingTips = loadingTips
        loadingViewData.postValue(loadingData)
    }

    fun hideLoading() {
        loadingData.status = LoadingData.LOADING_STOP
        loadingViewData.postValue(loadingData)
    }

    fun showToast(content: String?) = ToastUtils.showShort(content)

    fun finishActivity() {
        // The posted 0 is only a signal; observers react to the change itself.
        finishActivityData.postValue(0)
    }

    protected fun handlerTokenError() {
        hideLoading()
        finishActivity()
    }
    //取消倒计时
    fun cancelDownTime() {
        // The disposable is not cleared after dispose, so later calls dispose it again, which is a
        // no-op in RxJava.
        if (downTimeDisposable != null) {
            downTimeDisposable?.dispose()
        }
    }

    fun startCountDownTime(count: Int) {
        cancelDownTime()
        // intervalRange emits 0 to count minus 1, the first at once, then one per second; count 3
        // posts 3000, 2000, 1000 and never 0, count 0 posts nothing, and a negative count makes
        // intervalRange throw.
        Observable.intervalRange(0, count.toLong(), 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Keeping the disposable here lets cancelDownTime and the next start stop this
                    // run.
                    downTimeDisposable = d
                }

                override fun onNext(t: Long) {
                    countDownTime.postValue(((count - t.toInt()) * 1000))
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    fun cancelTime() {
        if (timeDisposable != null) {
            timeDisposable?.dispose()
        }
    }

    fun startTime() {
        // count is local to each start, so every restart posts from 0 again: 0, 1000, 2000 and so
        // on.
        var count = 0L
        cancelTime()
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {
                    timeData.postValue(count * 1000)
                    count += 1
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * If every permission is already granted, true is posted without prompting; with no
     * permissions passed, 0 equals 0 and true is posted too.
     */
    fun checkPermission(activity: AppCompatActivity, vararg permission: String) {
        val rxPermission = RxPermissions(activity)
        //判断权限是否已经有权限
        var count = 0
        for (permissionName in permission) {
            if (rxPermission.isGranted(permissionName)) {
                count++
            }
        }
        //已经获取到权限
        if (count == permission.size) {
            permissionCheckData.postValue(true)
        } else {
            // RxPermissions emits one boolean for the whole request, true only if every permission
            // was granted.
            rxPermission
                .request(*permission)
                .subscribe { granted ->
                    if (!granted) {
                        // A denial shows a short toast before false is posted.
                        showToast("权限已被拒绝！")
                    }
                    permissionCheckData.postValue(granted)
                }
        }
    }

    /**
     * Both timers are disposed before the scope is cancelled, so no timer posts after the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelDownTime()
        cancelTime()
        cancel()
    }
}
