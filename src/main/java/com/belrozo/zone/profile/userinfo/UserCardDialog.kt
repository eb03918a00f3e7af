/*
 * Shows another user's profile card as a dialog: avatar, name with a gender icon, country flag,
 * age, a looping strip of tags and a two-column wall of that user's recent post images, plus
 * buttons to add them as a friend, request a voice or text chat, or report them. The companion
 * `show` functions put either a uid or a serialized `RelationUserInfo` into the arguments, and
 * `onCreate` turns these into `mUid`. That uid drives every view-model request: friendship state,
 * fresh user info, tags and images. Results arrive as observed live data and fill the bindings and
 * the two adapters. The tag layout manager follows the dialog's resume and pause, and every
 * dismissal reports back through `RouterActivity`.
 */
package com.belrozo.zone.profile.userinfo

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.chat.viewmodel.UserBlackViewModel
import com.belrozo.zone.databinding.DialogProfileUserCardBinding
import com.belrozo.zone.gamekedou.listener.CallUserListener
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.profile.adapter.UserLooperTagAdapter
import com.belrozo.zone.profile.feedback.FeedbackDialog
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.setDrawableEnd
import com.belrozo.zone.widget.extensions.setAvatar
import com.belrozo.zone.widget.layoutManager.LooperLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import android.content.DialogInterface

@AndroidEntryPoint
class UserCardDialog : Hilt_UserCardDialog<UserInfoViewModel, DialogProfileUserCardBinding>() {

    /**
     * Implemented by the host activity to learn when a friend request for `uid` was accepted by
     * the server call.
     */
    interface AddFriendListener {
        fun onAddFriendSuccess(uid: Int)
    }

    companion object {
        /**
         * Passes the whole relation object, so the card can show a uid without a separate lookup;
         * `showSayHi` is stored but not read by the code shown here.
         */
        fun show(activity: FragmentActivity, userInfo: RelationUserInfo, showSayHi: Boolean = false) {
            val args = Bundle()
            args.putSerializable("user_info", userInfo as Serializable)
            args.putBoolean("showSayHi", showSayHi)
            val fragment = UserCardDialog()
            fragment.arguments = args
            fragment.show(activity)
        }

        fun show(fragment: Fragment, userInfo: RelationUserInfo, showSayHi: Boolean = false) {
            val args = Bundle()
            args.putSerializable("user_info", userInfo as Serializable)
            args.putBoolean("showSayHi", showSayHi)
            val userCardDialog = UserCardDialog()
            userCardDialog.arguments = args
            userCardDialog.show(fragment)
        }

        /**
         * Passes only the uid; `onCreate` uses it directly and `mUserInfo` stays null until
         * `setUserInfo` runs.
         */
        fun show(fragmentManager: FragmentManager, uid: Int) {
            val args = Bundle()
            args.putInt("uid", uid)
            val fragment = UserCardDialog()
            fragment.arguments = args
            fragment.show(fragmentManager)
        }
    }

    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_profile_user_card
    }

    val mBlackViewModel: UserBlackViewModel by viewModels()

    private val mAdapter by lazy { ImageWallAdapter() }
    private val mTagAdapter by lazy { UserLooperTagAdapter(ArrayList()) }
    /**
     * Built lazily, so `context` is read on first use from `initView`; touch scrolling is turned
     * off so only the manager itself moves the tag strip.
     */
    private val looperLinearLayoutManager by lazy {
        LooperLinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
            isCanTouchScrollHorizontally = false
        }
    }

    /**
     * Assigned only on the fallback path in `onCreate`, so it stays uninitialised when the dialog
     * was opened with a uid.
     */
    private lateinit var mUserInfoRelation: RelationUserInfo
    private var mUserInfo: UserInfo? = null
    private var mUid = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing "uid" key yields -1. Any negative value, including an explicit one, falls
        // through to the serialized user info.
        mUid = args?.getInt("uid", -1) ?: -1
        // Without a uid, fall back to the passed user info
        if (mUid < 0) {
            // With no usable "user_info" either, an empty `UserInfo` is used and `mUid` becomes
            // whatever uid that empty object holds.
            mUserInfoRelation = args?.getSerializable("user_info") as? RelationUserInfo ?: RelationUserInfo(UserInfo(), 0, 0)
            mUserInfo = mUserInfoRelation.info
            mUid = mUserInfo?.uid ?: 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.setUid(mUid.toString())
        // Either source of truth, existing friendship or a request just sent, hides the add
        // button; a false value never shows it again.
        mViewModel.isFriend(mUid).observe(viewLifecycleOwner) {
            if (it == true) {
                mBinding.btAddFriend.visibility = View.GONE
            }
        }

        mViewModel.beFriend.observe(viewLifecycleOwner) {
            if (it == true) {
                mBinding.btAddFriend.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the tag strip's layout manager in step with the dialog's resume and pause.
        looperLinearLayoutManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        looperLinearLayoutManager.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the ones the chat and report buttons trigger.
        RouterActivity.callbackUnityPageFinish(
                "kedou://com.galvavia.kedou/userProfileCard")
    }

    override fun onInit() {
        initView()
        initListener()
        mViewModel.refreshUserInfo(mUid).observe(this, StateObserver.create { setUserInfo(it) })
        mViewModel.getPostLeastImage(mUid.toString()).observe(this) {
            showImages(it)
        }
    }

    private fun initView() {
        // Compares against the signed-in account, so viewing your own card hides the chat-request
        // buttons.
        val isSelf = mUid == AccountManager.getInstance().userInfo.uid
        mBinding.llRequestChatContainer.visibility = if (isSelf) View.GONE else View.VISIBLE

        // Two fixed columns; `GAP_HANDLING_NONE` stops the staggered layout from moving items
        // between spans to fill gaps.
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.rvTags.layoutManager = looperLinearLayoutManager
        mBinding.rvTags.adapter = mTagAdapter
    }

    private fun showImages(it: List<ImageBean>) {
        // An empty result only installs a placeholder image as the empty view and leaves the
        // adapter's previous data in place.
        if (it.isNotEmpty()) {
            mAdapter.setList(it)
        } else {
            val mEmptyView = ImageView(activity)
            mEmptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mEmptyView.setImageResource(R.drawable.user_card_nodata)
            mAdapter.setEmptyView(mEmptyView)
        }
    }

    private fun initListener() {
        mBinding.btAddFriend.onClick {
            // Each click starts a new observation. On success the button is disabled so the
            // request can't be resent from this dialog.
            mViewModel.addFriend(mUid).observe(viewLifecycleOwner) {
                if (it == true) {
                    ToastUtils.show(getString(R.string.send_success_to_waite_conform))
                    mBinding.btAddFriend.isEnabled = false
                    (activity as? AddFriendListener)?.onAddFriendSuccess(mUid)
                }
            }
            // Tracked on every click, before and whatever the result; `sex` reports 0 while
            // `mUserInfo` is still null on the uid path.
            MatchSensorsTrackHelper.trackFriendApply(mUid, mUserInfo?.sex ?: 0, "资料卡")
        }

        mBinding.ivCallVoice.onClick {
            (parentFragment as? CallUserListener)?.let {
                it.onRequestChat(mUid, 1)
                dismiss()
            }
        }

        mBinding.ivCallText.onClick {
            (parentFragment as? CallUserListener)?.let {
                it.onRequestChat(mUid, 0)
                dismiss()
            }
        }

        mBinding.btReport.onClick {
            FeedbackDialog.reportUser(requireActivity().supportFragmentManager, mUid)
            dismiss()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val list = ArrayList(mAdapter.data.map { Uri.parse(it.uri) })
            context?.run { PhotoPreviewHelper.preview(this, list, position) }
        }
    }

    private fun setUserInfo(userInfo: UserInfo) {
        mUserInfo = userInfo
        mBinding.ivAvatar.setAvatar(userInfo.avatar)
        mBinding.ivAvatar.onClick {
            ARouter.getInstance().build("/user/userinfo").withInt("uid", userInfo.uid).navigation(context)
        }
        mBinding.tvUsername.text = userInfo.name
        mBinding.tvUsername.setDrawableEnd(if (userInfo.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag)
        mBinding.tvCountry.text = CountryFlagUtils.getCountryFlag(userInfo.country)
        // A zero or negative age hides the field instead of showing an empty value.
        if (userInfo.ageInt > 0) {
            mBinding.tvAge.text = userInfo.ageString
        } else {
            mBinding.tvAge.visibility = View.GONE
        }
        // Tags are resolved from the ids on the fresh user info. An empty result hides the strip
        // but leaves `tvNoTagTips` as the layout set it.
        mViewModel.getTags(mUserInfo?.tags).observe(this, StateObserver.create { tags ->
            if (tags.isNotEmpty()) {
                mBinding.tvNoTagTips.visibility = View.GONE
                mBinding.rvTags.visibility = View.VISIBLE
                mTagAdapter.setList(tags)
                // Binds with `Int.MAX_VALUE` as the item count limit, which lets the strip loop
                // through the tags without a practical end.
                looperLinearLayoutManager.bindRecyclerView(
                    mBinding.rvTags,
                    Int.MAX_VALUE
                )
            } else {
                mBinding.rvTags.visibility = View.GONE
            }
        })

    }

    private fun getTempTagBeans(): ArrayList<UserTagBean> {
        val b1 = UserTagBean(0, "你", "", false)
        val b2 = UserTagBean(0, "你的", "", false)
        val b3 = UserTagBean(0, "你的背", "", false)
        val b4 = UserTagBean(0, "你的背包", "", false)
        val b5 = UserTagBean(0, "你的背包1", "", false)
        return arrayListOf(b1, b2, b3, b4, b5, b1, b2, b3, b4, b5, b1, b2, b3, b4, b5)
    }

    private inner class ImageWallAdapter :
            BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_profile_user_card_image_wall) {
        override fun convert(
            holder: BaseViewHolder,
            item: ImageBean
        ) {
            // A known height/width ratio sizes the item before loading; otherwise it is measured once the image arrives
            if (item.scale != 0f) {
                val width = mBinding.recyclerView.width / 2 - SizeUtils.dp2px(4f)
                val height = (width * item.scale).toInt()
                holder.itemView.layoutParams.height = height
                val image = holder.getView<ImageView>(R.id.image)
                ImageManager.setRoundImage(image, item.uri, 0, SizeUtils.dp2px(8f), RoundedCornersTransformation.CornerType.ALL)
            } else {
                val image = holder.getView<ImageView>(R.id.image)
                ImageManager.setRoundImage(
                        image,
                        item.uri, 0,
                        SizeUtils.dp2px(8f),
                        RoundedCornersTransformation.CornerType.ALL,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                            ): Boolean {
                                // Example: a 800×1200 image gives scale 1.5. Storing it in the
                                // item means a later rebind takes the pre-sized branch above.
                                resource?.run {
                                    item.scale = intrinsicHeight.toFloat() / intrinsicWidth.toFloat()
                                    val width = mBinding.recyclerView.width / 2 - SizeUtils.dp2px(4f)
                                    val height = width * item.scale
                                    holder.itemView.layoutParams.height = height.toInt()
                                }
                                // Returning false lets Glide still place the image into the view
                                // after the height is set.
                                return false
                            }

                        }
                )
            }
        }
    }

    /**
     * `scale` is height divided by width; 0 means unknown until the first load measures it.
     */
    data class ImageBean(
            val uri: String,
            var scale: Float = 0f,
            var drawable: Drawable? = null
    )
}
