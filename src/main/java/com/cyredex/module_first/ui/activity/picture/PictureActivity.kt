/*
 * Shows one of two picture grids, chosen by the "picture" extra, and opens a detail screen on tap.
 * Value 0 runs PictureViewModel.loadMore2 and collects data2 (Home.Sub entries) into
 * PictureAdapter, and value 1 runs loadMore and collects data (URL strings) into PictureAdapter2.
 * Each flow emission replaces the kept list. A tap sends that whole list, the tapped position and
 * a category marker to PictureDetailsActivity.
 */
package com.cyredex.module_first.ui.activity.picture

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_first.R
import com.example.module_first.databinding.ActivityPictureBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel
import com.cyredex.module_first.entity.Home
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PictureActivity : BaseMvvmActivity<ActivityPictureBinding, BaseViewModel>() {
    private lateinit var pictureViewModel: PictureViewModel
    lateinit var pictureAdapter: PictureAdapter
    lateinit var pictureAdapter2: PictureAdapter2
    /**
     * Newest list from data, kept so a tap in the second grid can pass on every URL; it is
     * assigned only after the flow emits.
     */
    lateinit var headUrls: MutableList<String>
    /**
     * Newest list from data2, used the same way by the first grid's tap handler.
     */
    lateinit var sub: MutableList<Home.Sub>
    override fun initLayout(): Int {
        return R.layout.activity_picture
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        //获取上个点击的内容
        val picture = intent.getIntExtra("picture", 0)
        //实例化ViewModel
        pictureViewModel = PictureViewModel()
        //实例化2个适配器
        pictureAdapter = PictureAdapter()
        pictureAdapter2 = PictureAdapter2()
        // A missing extra defaults to 0. Any value other than 0 or 1 sets no layout manager or
        // adapter and starts no load, so the list stays empty.
        if (picture == 0) {
            //每行显示3个
            binding.pictureList.layoutManager = GridLayoutManager(this, 3)
            binding.pictureList.adapter = pictureAdapter
            //显示标题
            binding.mainTitle.text = "更多图片"
            //加载图片数据
            pictureViewModel.loadMore2()
            // The collection is bound to the activity's lifecycle scope and is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                //收集数据
                pictureViewModel.data2.collect {
                    // Each emission gets a fresh list, so the adapter and later taps see only the
                    // newest data.
                    sub = mutableListOf()
                    sub.addAll(it)
                    //配置适配器数据
                    pictureAdapter.setNewData(sub)
                }

            }


        } else if (picture == 1) {
            //每行显示3个
            binding.pictureList.layoutManager = GridLayoutManager(this, 3)
            binding.pictureList.adapter = pictureAdapter2
            //显示标题
            binding.mainTitle.text = "动漫图片"
            //加载图片数据
            pictureViewModel.loadMore()
            lifecycleScope.launch {
                //收集数据
                pictureViewModel.data.collect {
                    headUrls = mutableListOf()
                    headUrls.addAll(it)
                    Log.e("TAG", "initView: ${headUrls.size}")
                    //配置适配器数据
                    pictureAdapter2.setNewData(headUrls)
                }

            }


        }
        //设置返回键
        binding.returnTb.setNavigationOnClickListener {
            finish()

            /**
             * 每个列表item的监听事件，将多个列表结合起来跳转不同的内容方式
             */
        }.also {
            // The also block runs right after the navigation listener is set, so both adapters get
            // tap handlers whichever grid is shown.
            pictureAdapter.setOnItemChildClickListener { adapter, view, position ->
                val intent = Intent(this, PictureDetailsActivity::class.java)
                //图片列表，当前点击的位置参数
                intent.putExtra("picture", position)
                //选择类目标识：0号
                intent.putExtra("detailsItem", 0)
                // Copied into an ArrayList because putParcelableArrayListExtra takes that type,
                // which requires Home.Sub to be Parcelable.
                val arrayList = ArrayList<Home.Sub>()
                arrayList.addAll(sub)
                //传递全部图片数据
                intent.putParcelableArrayListExtra("details", arrayList)
                startActivity(intent)
            }
            pictureAdapter2.setOnItemChildClickListener { adapter, view, position ->
                val intent = Intent(this, PictureDetailsActivity::class.java)
                //图片列表，当前点击的位置参数
                intent.putExtra("picture", position)
                //选择类目标识：1号
                intent.putExtra("detailsItem", 1)
                // detailsItem 1 marks that "details" holds plain strings rather than Home.Sub
                // objects.
                val arrayList = ArrayList<String>()
                arrayList.addAll(headUrls)
                //传递全部图片数据
                intent.putStringArrayListExtra("details", arrayList)
                startActivity(intent)
            }
        }

    }
}
