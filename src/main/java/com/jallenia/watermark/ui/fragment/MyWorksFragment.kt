/*
 * Lists the user's saved works of one type and opens a review screen that matches each item's type
 * code when it is tapped. The type travels through the fragment arguments: newInstance stores it,
 * onCreate reads it back, and initView and onResume pass it to the view model's loadWorks. Results
 * arrive through worksLiveData and replace the adapter's rows, switching the empty view on or off.
 */
package com.jallenia.watermark.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.FragmentMyWorksBinding
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.ui.activity.`fun`.review.AudioReviewActivity
import com.jallenia.watermark.ui.activity.`fun`.review.ImgReviewActivity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.ui.fragment.adapter.UserFileAdapter
import com.jallenia.watermark.ui.fragment.viewmodel.MyWorksFViewModel
import unnamed.Logger

class MyWorksFragment: BaseLazyFragment<MyWorksFViewModel, FragmentMyWorksBinding>() {
    companion object {
        /**
         * Create the fragment through this factory, because initView and onResume read worksType
         * with !! and throw if the WORKS_TYPE argument was never set.
         */
        fun newInstance(type: Int): MyWorksFragment {
            val fragment = MyWorksFragment()
            val bundle = Bundle()
            bundle.putInt("WORKS_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var worksType: Int? = null
    private val adapter: UserFileAdapter  by lazy { UserFileAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_my_works

    override fun initView() {
        // Works are loaded here and again in onResume, so the list is rebuilt when the user comes
        // back from a review screen.
        viewModel.loadWorks(requireContext(), worksType!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener{ adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun initAd() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            worksType = it.getInt("WORKS_TYPE")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadWorks(requireContext(), worksType!!)
    }
    override fun observeViewModel() {
        viewModel.worksLiveData.observe(this) { onWorksLoaded(it) }
    }


    private fun onWorksLoaded(list: List<UserFileBean>) {
        // An empty result also clears rows from an earlier load (e.g. the last work was deleted).
        if(list.isEmpty()){
            adapter.setEmptyView(R.layout.layout_empty_content)
            adapter.setList(list)
        }else{
            adapter.removeEmptyView()
            adapter.setList(list)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in the adapter is a UserFileBean.
        val userFileBean = adapter.data[position] as UserFileBean
        Logger.log(">>>userFileBean==${userFileBean.filePath}")
        // Type code 1 opens video review, 2 audio and 3 image, and any other code does nothing.
        // Each call passes true and the bean itself, with the path arguments left null or empty.
        when(userFileBean.typeCode){
            1->VideoReviewActivity.startActivity(requireContext(),true, filePath = null ,userFileBean = userFileBean)
            2->AudioReviewActivity.startActivity(requireContext(),true,"","",userFileBean = userFileBean)
            3->ImgReviewActivity.startActivity(requireContext(),true,null,userFileBean)
        }
    }
}
