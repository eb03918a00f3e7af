/*
 * Drives a bottom-sheet media picker laid over the host activity: it shows gallery items from a
 * shared ImageGalleryViewModel, keeps a separate strip of picked items, and finally hands the
 * picks to the caller through doPublishDriftBottle. Construction inflates the views, wires
 * listeners and starts observing the view model, in that order. Gallery taps and camera results
 * both go through doChooseMediaClick, which keeps the gallery adapter, the picked strip, the
 * finish label and changePublishBtnState in step. Callers call loadMediaList to fill the gallery,
 * may switch type with changeMediaType, call checkAndroid10AndPublish to produce the final list,
 * and onDestroy to dispose the pending publish work.
 */
package com.belrozo.zone.feed.driftbottle.publish

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.DensityUtils
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.ImagePickerDialog
import com.belrozo.framework.component.imagepicker.ImagePickerFragment
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.framework.component.imagepicker.grallery.model.PhotoModel
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.databinding.ViewPublishBottleMediaBinding
import com.belrozo.zone.feed.adapter.DriftBottleChooseMediaAdapter
import com.belrozo.zone.feed.adapter.DriftChooseMediaAdapter
import com.belrozo.zone.feed.adapter.MediaAddAdapter
import com.belrozo.zone.feed.adapter.MediaFolderAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * mMediaType is compared only against "image/" and "video/"; any other value counts as not video,
 * so it gets the 9-item limit, no camera tile and no publish output.
 */
class PublishBottleChooseMediaHelper(private val activity: BaseActivity,private var enableCamera:Boolean = true,private var mMediaType:String = "image/") {

    private lateinit var mBinding:ViewPublishBottleMediaBinding
    private lateinit var mBehavior:BottomSheetBehavior<View>

    private lateinit var flChooseContainer:FrameLayout
    private lateinit var mChooseRecyclerView:RecyclerView

    /**
     * Scoped to the activity, so this view model and its foldersMap are shared with anything else
     * in the same activity that asks for ImageGalleryViewModel.
     */
    private val imageGalleryViewModel: ImageGalleryViewModel by activity.viewModels()

    /**
     * Both drawables are created once by lazy, so the == checks in the sheet callback compare
     * identity and skip re-setting a background that is already applied.
     */
    private val normalBgDrawable: Drawable by lazy { ColorDrawable(activity.resources.getColor(R.color.color_window_bg_black)) }
    private val roundBgDrawable: Drawable by lazy { activity.resources.getDrawable(R.drawable.shape_16_round_top_35363c) }
    private var isFolderListShowing: Boolean = false
    val changePublishBtnState = MutableLiveData<Int>()
    /**
     * Holds the subscription from checkAndroid10AndPublish so onDestroy can dispose it.
     */
    private var fixAndroid10: Disposable? = null
    val doPublishDriftBottle = MutableLiveData<List<BaseMediaModel>>()

    /**
     * 获取发布类型
     * @return 1 图片 | 2 视频
     */
    fun getPostType():Int{
        return if (isVideo()) 2 else 1
    }

    /**
     * 加载媒体列表
     */
    fun loadMediaList(){
        imageGalleryViewModel.loadMediaList(isVideo())
    }

    /**
     * Full title bar height in pixels; onSlide scales it by the slide offset.
     */
    private val titleHeight = DensityUtils.dip2px(50f)

    private fun initView() {
        val mInflate = LayoutInflater.from(activity)
        // The overlay is inflated without a parent and then added to android.R.id.content at full
        // size, so it covers the activity's own layout.
        mBinding = DataBindingUtil.inflate(mInflate, R.layout.view_publish_bottle_media, null, false)
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        rootView.addView(mBinding.root,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        mBehavior = BottomSheetBehavior.from(mBinding.clChooseMedia)
        mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        mBinding.rvImageGallery.adapter = mConcatAdapter

        // With attachToRoot true, inflate returns the parent, so flChooseContainer is the
        // activity's own R.id.flChooseContainer view holding the picked-items strip.
        flChooseContainer = LayoutInflater.from(activity).inflate(R.layout.view_publish_bottle_choose_media, activity.findViewById(R.id.flChooseContainer), true) as FrameLayout

        mChooseRecyclerView = flChooseContainer.findViewById(R.id.recyclerView)
        mChooseRecyclerView.adapter = mChooseMediaAdapter

        mBinding.rvFolder.adapter = mFolderAdapter


    }

    private val mAdapter: DriftChooseMediaAdapter by lazy { DriftChooseMediaAdapter() }
    private val mCameraAdapter: MediaAddAdapter by lazy { MediaAddAdapter() }
    /**
     * Isolated view types let the camera tile adapter and the gallery adapter reuse type ids
     * without clashing; the camera tile comes first, so it sits before the gallery items.
     */
    private val mConcatAdapter by lazy { ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(),mCameraAdapter,mAdapter) }
    private val mFolderAdapter: MediaFolderAdapter by lazy { MediaFolderAdapter() }
    private val mChooseMediaAdapter: DriftBottleChooseMediaAdapter by lazy { DriftBottleChooseMediaAdapter() }

    private var currentChooseMediaType = "image/"
    private var currentFolderName:String = ""

    /**
     * Placed after every property declaration so the adapters, titleHeight and other fields are
     * set before initView runs; initListener needs mBehavior from initView.
     */
    init {
        initView()
        initListener()
        initObserver()
    }

    private fun initListener(){
        // Requests camera and storage together; only when the emitted flag is true does it open
        // the picker fragment with open type 1, otherwise a dialog names both permissions.
        mCameraAdapter.setOnItemClickListener { adapter, view, position ->
            RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        startComponent(1)
                    } else {
                        ImagePickerDialog.needPermissionBySelf(
                            activity,
                            activity.getString(R.string.camera) + "、" + activity.getString(R.string.storage)
                        )
                    }
                }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val media = mAdapter.getItem(position)
            if(media.isVideo){
                // Videos of 20 * 1024 * 1024 = 20971520 bytes or more are refused, so a file of
                // exactly 20 MB is rejected; the checkbox is unticked because the tap already
                // toggled it.
                if ( media.size >= 20 * 1024 * 1024) {
                    ToastUtils.show(gloableContext.getString(R.string.the_file_needs_to_be_smaller_than_xx,"20M"))
                    view.findViewById<CheckBox>(R.id.checkTv).isChecked = false
                    return@setOnItemClickListener
                }else if(media.duration >= 120 * 1000){
                    ToastUtils.show(gloableContext.getString(R.string.video_lenth_need_less_than_xx,"2min"))
                    view.findViewById<CheckBox>(R.id.checkTv).isChecked = false
                    return@setOnItemClickListener
                }
            }
            doChooseMediaClick(position)
            // Re-reads the adapter's chosen state after the click so the checkbox matches it, for
            // example staying unticked when the 9-item limit stopped the pick.
            view.findViewById<CheckBox>(R.id.checkTv).isChecked = mAdapter.isItemChose(media.id)

        }

        mChooseMediaAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.ivClose->{
                    val media = mChooseMediaAdapter.data.get(position)
                    // Updates the gallery adapter for this id when the strip still has a recorded
                    // gallery index for it, and only then drops it from the strip.
                    if (mChooseMediaAdapter.getChoseMediaIndex(media.id) != null){
                        mAdapter.setItemClickAndRefreshUi(media.id)
                    }
                    mChooseMediaAdapter.removeAt(position)
                    // Null is posted on removals and type changes, while 1 is posted after each
                    // pick change in doChooseMediaClick.
                    changePublishBtnState.value = null
                    mBinding.tvFinish.text = activity.getString(R.string.finish) + (if (mChooseMediaAdapter.data.size == 0) "" else "（${mChooseMediaAdapter.data.size}）")
                    flChooseContainer.visibility = when(mChooseMediaAdapter.itemCount > 0){
                        true-> View.VISIBLE
                        false->View.GONE
                    }
                }
            }
        }
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState){
                    BottomSheetBehavior.STATE_COLLAPSED->{
                        when(mBinding.clChooseMedia.background == normalBgDrawable){
                            false->{
                                mBinding.clChooseMedia.background = normalBgDrawable
                            }
                            else->{}
                        }
                    }
                    else->{
                        when(mBinding.clChooseMedia.background == roundBgDrawable){
                            false->{
                                mBinding.clChooseMedia.background = roundBgDrawable
                            }
                            else->{}
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets below 0.1 snap to 0, so the title stays closed until the sheet has moved
                // a tenth of the way.
                val offset = if(slideOffset < 0.1){
                   0f
                }else{
                    slideOffset
                }
                var value = titleHeight * offset
                // A computed height of 0 is replaced by 1 pixel, so the title container never gets
                // a height of 0.
                value = if(value == 0f) 1f else value
                mBinding.clTitleContainer.layoutParams.apply {
                    height = value.toInt()
                }
                // Setting the same layout params object back makes the view request a new layout
                // with the changed height.
                mBinding.clTitleContainer.layoutParams = mBinding.clTitleContainer.layoutParams

                // Title controls fade in only in the upper half: with titleHeight 150 px, an
                // offset of 0.6 gives a 90 px title at alpha 0.6, while 0.3 gives 45 px with the
                // controls at alpha 0.
                when(offset in 0.5f..1.0f){
                    true->{
                        mBinding.ivArrowDown.alpha = offset
                        mBinding.tvDirName.alpha = offset
                        mBinding.tvFinish.alpha = offset
                    }else->{
                        when(mBinding.tvDirName.alpha != 0f){
                            true->mBinding.tvDirName.alpha = 0f
                            else->{}
                        }
                        when(mBinding.tvFinish.alpha != 0f){
                            true->mBinding.tvFinish.alpha = 0f
                            else->{}
                        }
                        when(mBinding.ivArrowDown.alpha != 0f){
                            true->mBinding.ivArrowDown.alpha = 0f
                            else->{}
                        }
                    }
                }

            }
        })

        mFolderAdapter.setOnItemClickListener { adapter, view, position ->
            val mAlbumFile = imageGalleryViewModel.foldersMap.values.toMutableList().get(position)
            // Passes the folder's list itself, so later adds to that list in the lastImageState
            // observer affect what the gallery adapter holds.
            mAdapter.setList(mAlbumFile.mediaList!!,false)
            currentFolderName = mAlbumFile.name ?: ""
            mBinding.tvDirName.text = currentFolderName
            hintFolderRv()
        }

        mBinding.tvFinish.onClick {
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        mBinding.tvDirName.onClick {
            if(isFolderListShowing){
                hintFolderRv()
            }else{
                showFolderRv()
            }
        }


    }
    private fun initObserver(){
        imageGalleryViewModel.loadingState.observe(activity, StateObserver.create { state->
            if(state == true) activity.showLoading() else activity.dismissLoading()
        })
        imageGalleryViewModel.imageListState.observe(activity){
            // The map's first key becomes the current folder, so foldersMap must have at least one
            // entry when this state arrives; an empty map would make next() throw.
            currentFolderName = imageGalleryViewModel.foldersMap.keys.iterator().next()
            mBinding.tvDirName.text = currentFolderName

            activity.dismissLoading()
            mAdapter.setList(it)
            when(mMediaType == "image/"){
                true->{
                    if (enableCamera){
                        // A single empty-string item makes the camera tile appear; it is shown
                        // only for images with enableCamera set, and cleared for other types.
                        mCameraAdapter.setList(arrayListOf(""))
                    }
                }
                false->{
                    mCameraAdapter.setList(arrayListOf())
                }
            }

        }

        // After onCamera, the newest media is added to the current folder only if no item there
        // has its id, marked checked, put at the top of the gallery and picked through
        // doChooseMediaClick.
        imageGalleryViewModel.lastImageState.observe(activity){ media->
            val folderList = imageGalleryViewModel.foldersMap.get(currentFolderName)
            if(folderList != null && folderList.mediaList?.none { it.id == media.id } == true){
                folderList.mediaList?.add(media)
                folderList.count = folderList.count+1
                media.apply {
                    _checked = true
                }
                mAdapter.addData(0,media)
                doChooseMediaClick(0)
            }
        }
    }

    private fun doChooseMediaClick(position: Int){

        // The selection is cleared when changeMediaType switches the type, and again here if
        // the type differs from that of the current picks.
        when(currentChooseMediaType != mMediaType){
            true->{
                mAdapter.clearItems()
                mChooseMediaAdapter.clearItems()
                currentChooseMediaType = mMediaType
            }
            else->{}
        }
        val media = mAdapter.data.get(position)

        // Read before setItemClickAndRefreshUi is called at the end, so it reflects the state
        // before this tap.
        when(mAdapter.isItemChose(media.id)){
            true->{
                // Removes the last strip entry with this id; when none is found the strip is left
                // as is.
                val lastIndexOf = mChooseMediaAdapter.data.indexOfLast {
                    it.id == media.id
                }
                when(lastIndexOf == -1){
                    false->{
                        mChooseMediaAdapter.removeAt(lastIndexOf)
                    }
                    else->{}
                }
            }else->{
                val body = mChooseMediaAdapter.data.size
                // Limit is 1 for video and 9 otherwise; a tap that would exceed it returns here,
                // so neither the strip, the label nor changePublishBtnState changes.
                val maxSize = isVideo().let { if(it) 1 else 9 }
                when(body < maxSize){
                    true->{
                        // New picks go to the front of the strip, which is scrolled back to show
                        // them, and the pick's gallery position is recorded against its id.
                        mChooseMediaAdapter.addData(0,media)
                        mChooseRecyclerView.smoothScrollToPosition(0)
                        mChooseMediaAdapter.setChooseMediaIndex(media.id,position)
                    }
                    false->return
                }
            }
        }
        val mediaSize = mChooseMediaAdapter.data.size
        flChooseContainer.visibility = when(mChooseMediaAdapter.data.size > 0){
            true-> View.VISIBLE
            false->View.GONE
        }
        // The finish label shows the pick count, for example the finish text followed by "（3）" for
        // three picks and no suffix for none.
        mBinding.tvFinish.text = activity.getString(R.string.finish) + (if (mediaSize == 0) "" else "（${mediaSize}）")
        mAdapter.setItemClickAndRefreshUi(media.id)
        changePublishBtnState.value = 1
    }


    fun checkAndroid10AndPublish(){
        // Each picked item is passed through fixAndroid10Storage on the io scheduler and gathered
        // into one list; success on the main thread continues to pressImageButVideo, while an
        // error only dismisses loading and logs.
        val observable = Observable.fromIterable(mChooseMediaAdapter.data)
        observable.map {
            imageGalleryViewModel.fixAndroid10Storage(it)
        }.toList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                SingleObserver<MutableList<PhotoModel>> {

                override fun onSubscribe(d: Disposable) {
                    fixAndroid10 = d
                }

                override fun onSuccess(t: MutableList<PhotoModel>) {
                    pressImageButVideo()

                }

                override fun onError(e: Throwable) {
                    activity.dismissLoading()
                    e.printStackTrace()

                }

            })
    }

    private fun pressImageButVideo(){
        when(mMediaType == "image/"){
            true->{
                // Images are compressed through the view model and the result becomes
                // doPublishDriftBottle's value; videos are posted unchanged, and any other type
                // posts nothing.
                imageGalleryViewModel.compressImage(mChooseMediaAdapter.data).observe(activity, StateObserver.create {
                    doPublishDriftBottle.value = it
                })
            }
            else->{

                if(mMediaType == "video/"){
                    doPublishDriftBottle.value = mChooseMediaAdapter.data
                }
            }
        }
    }



    private fun startComponent(openType: Int) {
        val fragmentManager = activity.supportFragmentManager
        val componentFragment = ImagePickerFragment()
        val bundle = Bundle()
        // The picker fragment reads its mode from the "open_type" argument; the camera tile passes
        // 1.
        bundle.putInt("open_type", openType)
        componentFragment.arguments = bundle
        componentFragment.start(fragmentManager)
    }


    private fun isVideo() = "video/" == mMediaType

    private fun showFolderRv(){

        val albumsMap = imageGalleryViewModel.foldersMap
        // Does nothing when no folders are loaded, so the folder list is never shown empty.
        when(albumsMap.size > 0){
            true->{
                mBinding.tvFinish.visibility = View.GONE
                mBinding.rvFolder.visibility = View.VISIBLE
                mBinding.rvImageGallery.visibility = View.GONE
                mFolderAdapter.setList(albumsMap.values)
                // The arrow is reset to a fixed angle before each animation, so repeated toggles
                // don't pile rotation on top of a running one; hintFolderRv does the same from
                // 180.
                mBinding.ivArrowDown.rotation = 0f
                ViewCompat.animate(mBinding.ivArrowDown).rotationBy(-180f).start()

                isFolderListShowing = true

            }
            else->{}
        }

    }

    private fun hintFolderRv(){

        mBinding.tvFinish.visibility = View.VISIBLE
        mBinding.rvFolder.visibility = View.GONE
        mBinding.rvImageGallery.visibility = View.VISIBLE
        mBinding.ivArrowDown.rotation = 180f
        ViewCompat.animate(mBinding.ivArrowDown).rotationBy(180f).start()
        isFolderListShowing = false

    }

    // ---------------------------------- 以下为提供给外部调用的接口 -------------------------------
    fun changeMediaType(mediaType:String){
        // Only an actual change of type resets state: picks and gallery are cleared, the strip is
        // hidden, the label and button state reset, and the list is reloaded for the new type.
        if(mediaType != mMediaType){
            mMediaType = mediaType
            mAdapter.clearItems()
            mChooseMediaAdapter.clearItems()
            currentChooseMediaType = mMediaType
            flChooseContainer.visibility = View.GONE
            mBinding.tvFinish.text = activity.getString(R.string.finish)
            changePublishBtnState.value = null
            loadMediaList()
        }
    }

    fun hasChooseMedia():Boolean{
        return mChooseMediaAdapter.data.isNotEmpty()
    }

    fun updatePeekHeight(height:Int){
        mBehavior.peekHeight = height
    }

    fun hideMedias(){
        mBinding.root.visibility = View.GONE
    }

    fun showMedias(){
        mBinding.root.visibility = View.VISIBLE
    }

    fun onCamera(){
        // The loaded item arrives through lastImageState and is then picked automatically.
        imageGalleryViewModel.loadLastMedia(isVideo())
    }

    fun onDestroy(){
        fixAndroid10?.dispose()
    }

}
