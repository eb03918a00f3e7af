/*
 * Lets the user pick several images or one video from storage, grouped by folder, and returns the
 * pick as an activity result. onCreate reads the intent limits, wires the views and observers,
 * then asks for storage read permission and starts loading only once it is granted. Each tap goes
 * through doBeforeItemClick, which fixes typeChoose on the first pick and vetoes mixed or excess
 * picks. Next runs the chosen items through fixAndroid10Storage off the main thread, then
 * compresses images or passes videos unchanged into the result intent.
 */
package com.belrozo.zone.feed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.DensityUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.ImagePickerDialog
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.framework.component.imagepicker.grallery.model.PhotoModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityChooseMediaBinding
import com.belrozo.zone.feed.adapter.MediaFolderAdapter
import com.belrozo.zone.feed.adapter.MultiChooseMediaAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 多图选择
 */
@AndroidEntryPoint
class ChooseMediaActivity : Hilt_ChooseMediaActivity<ImageGalleryViewModel, ActivityChooseMediaBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_choose_media
    private val mAdapter by lazy { MultiChooseMediaAdapter() }
    /**
     * Read from the "type" extra; its negation is what loadImagelist receives once permission is
     * granted.
     */
    private var onlyImage = false


    /**
     * 选择文件夹
     */
    private val mFolderAdapter by lazy { MediaFolderAdapter() }
    /**
     * Pixel height of the folder list, also used as the upward offset that hides it.
     */
    private var mChangeFolderViewHeight = 0
    private var folderChooseIsShowing = false

    /**
     * 仅支持图片的情况下, 最多选择多少张图片
     */
    private var count = 1

    /**
     * Empty until the first pick; it then holds "image/" or "video/" and decides both the Next
     * button text and which branch pressImageButVideo takes.
     */
    private var typeChoose = ""
    /**
     * Holds the storage-fix subscription so onDestroy can dispose it.
     */
    private var fxiAndroid10: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        initView()
        observerData()
        // Loading starts only on grant; on denial the dialog helper is shown and the grid stays
        // empty.
        RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                showLoading()
                mViewModel.loadImagelist(!onlyImage)
            } else {
                ImagePickerDialog.needPermissionBySelf(this, getString(com.belrozo.framework.R.string.storage))
            }
        }
    }

    private fun observerData() {
        mViewModel.apply {
            imageListState.observe(
                this@ChooseMediaActivity, StateObserver.create { photoModelList ->
                    dismissLoading()
                    mAdapter.setList(photoModelList)
                    resetNextBtnState()
                    // An empty folder adapter marks the first load; later emissions, such as after
                    // setFolder, only replace the grid and reset the button.
                    if (mFolderAdapter.data.size == 0) {
                        //第一次加载数据
                        val albumFolderModels = ArrayList(mViewModel.foldersMap.values)
                        if (albumFolderModels.isNotEmpty()) {
                            // Four or more folders cap the list at 300dp; fewer size it to fit,
                            // e.g. 3 folders give 3 * 70 + 16 = 226dp, converted to pixels.
                            if (albumFolderModels.size >= 4) {
                                val layoutParams = mBinding.recyclerFolder.layoutParams
                                layoutParams.height = DensityUtils.dip2px(this@ChooseMediaActivity, 300f)
                                mBinding.recyclerFolder.layoutParams = layoutParams
                                mChangeFolderViewHeight = layoutParams.height
                            } else {
                                mChangeFolderViewHeight = DensityUtils.dip2px(
                                    this@ChooseMediaActivity, albumFolderModels.size * 70F + 16F
                                )
                            }
                            // Starts the folder list shifted up by its full height so it is hidden
                            // until showChangeFolderView slides it to 0.
                            mBinding.recyclerFolder.translationY = -mChangeFolderViewHeight.toFloat()
                        }
                        mFolderAdapter.setList(mViewModel.foldersMap.values)
                    }
                }
            )
            currentFolderName.observe(
                this@ChooseMediaActivity, StateObserver.create { name -> mBinding.tvFolderName.text = name }
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        val frame = Rect()
        mBinding.recyclerFolder.getHitRect(frame)
        //点击了打开文件夹时的外部，关闭文件夹并处理事件
        return when {
            // While the folder list is open, a touch outside its hit rectangle closes it and is
            // consumed, so the views underneath never receive it.
            folderChooseIsShowing && !frame.contains(x.toInt(), y.toInt()) -> {
                hideChangeFolderView()
                true
            }
            else -> {
                super.dispatchTouchEvent(ev)
            }
        }
    }

    private fun initView() {
        val chooseMediaRecyclerView = mBinding.recyclerViewMedia
        chooseMediaRecyclerView.adapter = mAdapter
        chooseMediaRecyclerView.setHasFixedSize(true)

        val folderRecyclerView = mBinding.recyclerFolder
        initFolderRecyclerView(folderRecyclerView)

        //媒体选择事件处理
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!doBeforeItemClick(position)) {
                mAdapter.setItemClickAndRefreshUi(position)
            }
            showNextBtnChange()
        }
        //取消按钮
        mBinding.layoutTitle.onClick { }
        mBinding.btnCancel.onClick { finish() }
        mBinding.btnNext.onClick { doChooseMediaOk() }
        //文件夹标题
        mBinding.layoutFolder.onClick {
            when (folderChooseIsShowing) {
                true -> {
                    hideChangeFolderView()
                }
                false -> {
                    showChangeFolderView()
                }
            }
        }


        mBinding.tvExtText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Finishes with only the justText flag set, so the result carries no media.
        mBinding.tvExtText.onClick { returnSelectedImages(true) }

    }

    /**
     * 向下弹出文件夹选择
     */
    private fun showChangeFolderView() {
        // Resetting to 0 before rotating by 180 ends the arrow at 180; hideChangeFolderView resets
        // to 180 and rotates to 360, which looks the same as 0.
        mBinding.ivArrowDown.rotation = 0F
        ViewCompat.animate(mBinding.ivArrowDown).rotationBy(180f).start()
        ViewCompat.animate(mBinding.recyclerFolder).translationY(0F).start()
        folderChooseIsShowing = true
    }

    /**
     * 向上折叠文件夹选择
     */
    private fun hideChangeFolderView() {
        folderChooseIsShowing = false
        mBinding.ivArrowDown.rotation = 180f
        ViewCompat.animate(mBinding.ivArrowDown).rotationBy(180f).start()
        ViewCompat.animate(mBinding.recyclerFolder).translationY(-mChangeFolderViewHeight.toFloat()).start()
    }

    private fun initFolderRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mFolderAdapter
        // Filled from whatever the view model holds before loading; the image list observer fills
        // it later if it is still empty.
        mFolderAdapter.setList(ArrayList(mViewModel.foldersMap.values))
        mFolderAdapter.setOnItemClickListener { adapter, view, position ->
            val albumFolderModel = mFolderAdapter.data[position]
            val folderName = albumFolderModel.name
            // Folders without a name only close the list and leave the current folder unchanged.
            if (folderName != null) {
                mViewModel.setFolder(folderName)
            }
            hideChangeFolderView()
        }
    }

    private fun doChooseMediaOk() {
        showLoading()
        // Each chosen model is mapped on an IO thread and gathered into one list; loading stays
        // shown until success or error, and an error leaves the activity open.
        Observable.fromIterable(mAdapter.chooseMediaModel)
            .map { mViewModel.fixAndroid10Storage(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            .subscribe(object : SingleObserver<MutableList<PhotoModel>> {
                override fun onSubscribe(d: Disposable) {
                    fxiAndroid10 = d
                }

                override fun onSuccess(t: MutableList<PhotoModel>) {
                    dismissLoading()
                    pressImageButVideo()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissLoading()
                }

            })
    }

    private val selectedList: ArrayList<BaseMediaModel> = arrayListOf()

    private fun pressImageButVideo() {
        // With typeChoose still empty, neither branch runs and the activity stays open after
        // loading is dismissed.
        when (typeChoose) {
            "image/" -> {
                //压缩图片并执行下一步
                val compressImage = mViewModel.compressImage(mAdapter.chooseMediaModel)
                // Compression reports through LiveData; the result is copied into selectedList
                // before returning, so the intent carries the compressed models.
                compressImage.observe(this, StateObserver.create { data ->
                    selectedList.clear()
                    selectedList.addAll(data)
                    returnSelectedImages()
                })
            }
            "video/" -> {
                selectedList.clear()
                selectedList.addAll(mAdapter.chooseMediaModel)
                returnSelectedImages()
            }
        }
    }

    /**
     * Always returns RESULT_OK; images and resultType are attached only when justText is false.
     */
    private fun returnSelectedImages(justText: Boolean = false) {
        val intent = Intent()
        intent.putExtra("justText", justText)
        if (!justText) {
            intent.putExtra("images", selectedList)
            intent.putExtra("resultType", typeChoose)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * 控制下一步按钮，已选中图片大于0改变下一步按钮颜色，并改变文字
     */
    private fun showNextBtnChange() {
        if (mAdapter.choseCount > 0) {
            mBinding.btnNext.isEnabled = true
            // next_d_d is filled with the chosen count then the limit, e.g. 2 of count 9 for
            // images, or 1 of MAX_VIDEO_NUM for a video.
            mBinding.btnNext.text = if (typeChoose == "image/") String.format(
                getString(R.string.next_d_d),
                mAdapter.choseCount,
                count
            ) else String.format(getString(R.string.next_d_d), mAdapter.choseCount, MAX_VIDEO_NUM)
        } else {
            mBinding.btnNext.isEnabled = false
            mBinding.btnNext.text = getString(R.string.next)
        }
    }

    /**
     * Called on each new list load so the button matches the adapter's cleared selection.
     */
    private fun resetNextBtnState() {
        mBinding.btnNext.isEnabled = false
        mBinding.btnNext.text = getString(R.string.next)
    }

    /**
     * 根据不同条件处理用户选择的点击事件
     */
    private fun doBeforeItemClick(position: Int): Boolean {
        val itemChose = mAdapter.isItemChose(position)
        val photoModel = mAdapter.data[position]
        //取消选择：如果已经包含则说明已经选择则取消选择
        if (itemChose) {
            return false
        }

        // The loop body returns in every path, so only the first chosen index is examined: a
        // chosen video blocks everything, a full image count blocks more, and otherwise only
        // videos are refused.
        for (index in mAdapter.chooseMediaIndex) {
            //视频已经选择，则不能再选择
            if (mAdapter.data[index].mineType.contains("video/")) {
                ToastUtils.showShort("视频只能选择1个")
                return true
            }

            if (mAdapter.choseCount >= count) {
                ToastUtils.showShort("最多选择${count}张图片")
                return true
            }
            //已经选择了图片，则不能再选择视频
            if (photoModel.mineType.contains("video/")) {
                ToastUtils.showShort("选中图片后不能再选择视频")
                return true
            } else {
                //图片选择可以
                return false
            }
        }
        //第一次选择时肯定为下一段代码的执行时机，所以此处只改变type
        typeChoose = if (photoModel.mineType.contains("video/")) "video/" else "image/"
        return false
    }

    private fun getIntentData() {
        // count defaults to 1 when the caller passes no limit.
        count = intent.getIntExtra("count", 1)
        onlyImage = intent.getBooleanExtra("type", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the storage-fix callbacks from touching views after the activity is
        // gone.
        fxiAndroid10?.dispose()
    }

    companion object {
        const val MAX_VIDEO_NUM = 1
    }
}
