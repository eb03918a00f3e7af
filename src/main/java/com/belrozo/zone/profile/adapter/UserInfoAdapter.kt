/*
 * Shows a single profile header with avatar, name, age and sex, localized country with flag, uid
 * and a collapsible tag list. The user arrives through the constructor or setData, both of which
 * wrap it in a one-item list. Tags arrive separately through setTagsList and are drawn only after
 * that call. convert keeps the tag list, shadow and arrow views in fields, pointing at the most
 * recently bound holder, so the arrow click and the posted line check can reach them.
 */
package com.belrozo.zone.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.AppLanguageUtils
import com.belrozo.base.utils.CountryUtils
import com.belrozo.base.utils.DensityUtils
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.profile.view.UserInfoTagListView
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.UserSexUtils

class UserInfoAdapter(data: UserInfo?) : BaseQuickAdapter<UserInfo, BaseViewHolder>(
    R.layout.item_profile_user_info, if (data != null) arrayListOf(data) else null
) {
    private var lvTags: UserInfoTagListView? = null
    private var viewShadow: View? = null
    private var ibArrow: ImageButton? = null
    private var tagsList: List<UserTagBean>? = null

    /**
     * 当前显示的资料是否为自己的
     */
    var isMyself = false

    init {
        // Clicks on the post button and the avatar go to the base adapter's child click listener.
        addChildClickViewIds(R.id.tvPostCreate, R.id.iv_avatar)
    }

    /**
     * 设置用户的标签集合
     */
    fun setTagsList(list: List<UserTagBean>) {
        tagsList = list
        // Rebinding reruns convert, which is where the tags are actually applied.
        notifyDataSetChanged()
    }

    fun setData(userInfo: UserInfo) {
        setList(arrayListOf(userInfo))
    }

    override fun convert(holder: BaseViewHolder, userInfo: UserInfo) {

        //头像
        val ivAvatar: ImageView = holder.getView(R.id.iv_avatar)
        ImageManager.setImage(ivAvatar, userInfo.avatar, R.drawable.default_avatar)

        holder.setText(R.id.tv_user_name, userInfo.name)

        //性别
        val sexNum = userInfo.sex
        val sexText = UserSexUtils.getSexName(sexNum)
        val sexIconResId = UserSexUtils.getSexIcon(sexNum)

        val ageString = userInfo.ageInt.toString()
        holder.setText(R.id.tv_age_and_sex, "$ageString \uD83C\uDF82 / $sexText $sexIconResId")

        //位置
        val locationCode = userInfo.country
        val currentLanguage = AppLanguageUtils.getLanguage()

        val locationString = CountryUtils.getCountryDisplay(context, locationCode, currentLanguage)
        val flag = CountryFlagUtils.getCountryFlag(userInfo.country)

        holder.setText(R.id.tv_location, "$locationString $flag")

        ibArrow = holder.getView(R.id.ibArrow)
        ibArrow?.setOnClickListener {
            val rotation = ibArrow?.rotation
            // A rotation of 180 means the list is expanded, so the click collapses it; any other
            // rotation expands it.
            shrinkTagLine(rotation == 180f)
        }

        viewShadow = holder.getView(R.id.viewShadow)
        //标签列表
        lvTags = holder.getView(R.id.lv_tags)
        // While no tags have been set, the tag view is left untouched.
        if (tagsList != null) {
            lvTags?.setList(tagsList!!)
            arrowVisibleState()

        }

        holder.setGone(R.id.tvPostCreate, !isMyself)
        holder.setText(R.id.tvUid, userInfo.uid.toString())
    }

    /**
     * Collapsed means a 100dp-tall list, the shadow shown and the arrow at 0 degrees. Expanded
     * means wrap_content and the arrow at 180.
     */
    private fun shrinkTagLine(shrink: Boolean) {
        ibArrow?.rotation = if (shrink) 0f else 180f
        viewShadow?.isVisible = shrink
        val height = if (shrink) DensityUtils.dip2px(100f) else ViewGroup.LayoutParams.WRAP_CONTENT
        lvTags?.layoutParams?.height = height
        lvTags?.requestLayout()
    }

    /**
     * 标签达到两行时，显示收缩箭头
     */
    private fun arrowVisibleState() {
        // The check is posted so the line count is read after the new tags are laid out. With two
        // or more lines, the arrow appears and the list starts collapsed.
        lvTags?.post {
            if (lvTags?.lines!! >= 2) {
                ibArrow?.isVisible = true
                shrinkTagLine(true)
                viewShadow?.isVisible = true
            } else {
                ibArrow?.isVisible = false
                shrinkTagLine(false)
                viewShadow?.isVisible = false
            }
        }
    }
}
