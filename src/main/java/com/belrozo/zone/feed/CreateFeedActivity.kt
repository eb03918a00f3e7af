/*
 * Composes a post from text, chosen media and a PostTopTypeBean category, submits it through
 * CreateFeedViewModel.createFeed and closes once postSuccess fires. Start-up values come from
 * intent extras, and the media and category pickers opened through ARouter send updates back to
 * onActivityResult under request codes 4097 and 4096. selectMediaList is the list the media grid
 * shows, and while more items may be added it ends in one ADD_PLACE placeholder. checkMaxMediaData
 * must run after every change to that list to restore the placeholder, refresh the grid and
 * recompute the Post button.
 */
package com.belrozo.zone.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.KeyboardUtils
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityCreateFeedBinding
import com.belrozo.zone.feed.adapter.ChoseMediaShowAdapter
import com.belrozo.zone.feed.viewmodel.CreateFeedViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateFeedActivity : Hilt_CreateFeedActivity<CreateFeedViewModel, ActivityCreateFeedBinding>() {
    private val mChoseMediaShowAdapter: ChoseMediaShowAdapter by lazy { ChoseMediaShowAdapter() }

    /**
     * Working media list. The grid's positions index into it, and its last element may be the
     * ADD_PLACE placeholder, which must be stripped before sending.
     */
    private var selectMediaList: ArrayList<BaseMediaModel>? = null
    /**
     * Media type string from the picker, compared with "image/" and "video/". It is reset to empty
     * when all media are removed.
     */
    private var typeChoose: String? = null
    private var selectType: PostTopTypeBean? = null

    override fun getLayoutId(): Int = R.layout.activity_create_feed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        initView()
        observerData()
    }

    private fun observerData() {
        mViewModel.postSuccess.observe(this, StateObserver.create {
            dismissLoading()
            ToastUtils.show(getString(R.string.successful))
            finish()
        })
    }

    private fun getIntentData() {
        intent?.let {
            // Any extra may be missing. A null media list is replaced in initView, and with a null
            // type Post closes its loading and sends nothing.
            selectMediaList = intent.getSerializableExtra("images") as? ArrayList<BaseMediaModel>
            typeChoose = intent.getStringExtra("resultType")
            selectType = intent.getSerializableExtra("result") as PostTopTypeBean?
        }
    }

    private fun initView() {
        if (selectMediaList == null) {
            // With no media passed in, the grid starts with only the add placeholder.
            selectMediaList = arrayListOf(BaseMediaModel(ChoseMediaShowAdapter.ADD_PLACE, 0, 0))
        }

        mBinding.recyclerChoseMedia.adapter = mChoseMediaShowAdapter
        mBinding.recyclerChoseMedia.setHasFixedSize(true)
        mChoseMediaShowAdapter.setNewInstance(selectMediaList)
        showType(selectType)

        mChoseMediaShowAdapter.addChildClickViewIds(R.id.btnDel)
        // The tapped cell's position is used as the index into selectMediaList. checkMaxMediaData
        // then re-adds the placeholder, which is absent when the list was full.
        mChoseMediaShowAdapter.setOnItemChildClickListener { _, _, position ->
            selectMediaList?.removeAt(position)
            checkMaxMediaData()
        }
        mChoseMediaShowAdapter.setOnItemClickListener { _, _, position ->
            if (mChoseMediaShowAdapter.data[position].path == ChoseMediaShowAdapter.ADD_PLACE) {
                ARouter.getInstance().build("/feed/chooseMedia")
                    .withBoolean(
                        "type",
                        typeChoose.equals("image/")
                    )
                    .withInt(
                        "count",
                        ChoseMediaShowAdapter.IMAGE_MAX - mChoseMediaShowAdapter.data.size + 1
                    ).navigation(this, 4097)
            }
        }

        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setPostBtnState()
            }

        })

        // Normalises the starting list and sets the first Post button state.
        checkMaxMediaData()
        mBinding.layoutType.onClick {
            ARouter.getInstance().build("/feed/chooseType")
                .navigation(this, 4096)
        }
        mBinding.btnPost.onClick {
            showLoading()
            KeyboardUtils.hideKeyboard(mBinding.editContent)
            selectType?.let {
                // Only the copy loses its trailing placeholder, so just real media are sent while
                // the grid keeps its add cell.
                val copyList = selectMediaList?.toMutableList()
                copyList?.removeLastAdd()
                mViewModel.createFeed(
                    GlobalContext.getContext(),
                    mBinding.editContent.text.trim().toString(),
                    if (!TextUtils.isEmpty(typeChoose)) {
                        if (typeChoose == "video/") 2 else 1
                    } else 0,
                    it,
                    copyList?.toList()
                )
            } ?: dismissLoading()
        }

    }

    /**
     * Enables Post when the trimmed text is non-empty or at least one real item exists. Media
     * count as present when the list ends in the placeholder with size above 1, or ends in
     * anything else. So [img, placeholder] gives true, [placeholder] gives false and [video] gives
     * true.
     */
    private fun setPostBtnState() {
        val restMedia =
            (selectMediaList?.size
                ?: 0) - 1 >= 0 && selectMediaList!![(selectMediaList?.size ?: 0) - 1].path == ChoseMediaShowAdapter.ADD_PLACE
                    && (selectMediaList?.size ?: 0) > 1
                    || (selectMediaList?.size ?: 0) - 1 >= 0 && selectMediaList!![(selectMediaList?.size
                ?: 0) - 1].path != ChoseMediaShowAdapter.ADD_PLACE
        val restText = mBinding.editContent.text.trim().isNotEmpty()
        val result = restText || restMedia
        mBinding.btnPost.isEnabled = result
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4096 -> {
                    val result = data?.getSerializableExtra("result")
                    // A missing or wrong-type result keeps the old selectType, and showType
                    // ignores null.
                    val type = result as? PostTopTypeBean
                    type?.let { selectType = it }
                    showType(type)
                }
                4097 -> {
                    data?.let {
                        val result = it.getSerializableExtra("images")
                        val list = (result as? ArrayList<BaseMediaModel>)
                        // The picker's type replaces the current one, even when it is null.
                        typeChoose = it.getStringExtra("resultType")
                        // The placeholder is removed before appending so new items follow the real
                        // ones instead of it. checkMaxMediaData then puts it back at the end if
                        // room remains.
                        selectMediaList?.removeLastAdd()
                        list?.let { media ->
                            selectMediaList?.addAll(media)
                        }
                        checkMaxMediaData()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Strips the trailing placeholder and sets Post from real media or text. It then re-adds one
     * placeholder when the list is empty, also clearing typeChoose, or when it holds fewer than
     * IMAGE_MAX items and the type is not video. A video list never gets an add cell.
     */
    private fun checkMaxMediaData() {
        selectMediaList?.let {
            it.removeLastAdd()
            mBinding.btnPost.isEnabled =
                selectMediaList?.size ?: 0 > 0 || mBinding.editContent.text.trim().isNotEmpty()
            if (it.size == 0) {
                selectMediaList?.add(BaseMediaModel(ChoseMediaShowAdapter.ADD_PLACE, 0, 0))
                typeChoose = ""
            } else {
                if (!typeChoose.equals("video/") && it.size < ChoseMediaShowAdapter.IMAGE_MAX) {
                    it.add(BaseMediaModel(ChoseMediaShowAdapter.ADD_PLACE, 0, 0))
                }
            }
            mChoseMediaShowAdapter.isShowImage = typeChoose != "video/"
            mChoseMediaShowAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes the last element only when it is the placeholder. This overload is picked for
     * selectMediaList, and the MutableList one for the copy made on Post.
     */
    private fun ArrayList<BaseMediaModel>.removeLastAdd() {
        run {
            if (this.size - 1 >= 0 && this[this.size - 1].path == ChoseMediaShowAdapter.ADD_PLACE) {
                this.removeAt(this.size - 1)
            }
        }
    }

    private fun MutableList<BaseMediaModel>.removeLastAdd() {
        run {
            if (this.size - 1 >= 0 && this[this.size - 1].path == ChoseMediaShowAdapter.ADD_PLACE) {
                this.removeAt(this.size - 1)
            }
        }
    }

    /**
     * Shows the category's name, its second category at _selectIndex and its icon. Null leaves the
     * views unchanged.
     */
    private fun showType(type: PostTopTypeBean?) {
        type?.let {
            mBinding.tvTopTypeName.text = it.text
            mBinding.tvSecondTypeName.text = it.secondCategories[it._selectIndex].text
            ImageManager.setImage(mBinding.ivTopType, it.icon, 0)
        }
    }

}
