/*
 * Lets a user pick interest tags during sign-in and sends them with the sign-up request. On
 * creation it plays an intro animation and lays the tags out in a wrapping flex grid. The tags
 * come from the list cached on the hosting SignInActivity, or from the view model when that cache
 * is empty. Tapping a tag toggles its checked flag, capped at 20, and the next button stays
 * enabled only while at least one tag is checked. Pressing next stores the checked ids, starts
 * sign-up and logs an analytics event. When signInUserInfo emits, an exit animation runs and the
 * success fragment is shown.
 */
package com.belrozo.zone.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentTagSetBinding
import com.belrozo.zone.login.viewmodel.SignInTagSetVM
import com.belrozo.zone.util.alphaIn
import com.belrozo.zone.util.alphaOut
import com.belrozo.zone.util.allViewOutAnim
import com.belrozo.zone.util.leftOutWithAlpha
import com.belrozo.zone.util.textShowAnim
import com.galvavia.bobo.common.util.click.SafeClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInTagSetFragment : Hilt_SignInTagSetFragment<SignInTagSetVM, FragmentTagSetBinding>(),
    View.OnClickListener {

    companion object {
        const val TAG = "SignInTagSetFragment"

        @JvmStatic
        fun newInstance(): SignInTagSetFragment {
            return SignInTagSetFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag_set
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        firstInAmin()
        initRecyclerView()
        observerData()
        mBinding.btnNext.setOnClickListener(SafeClickListener(this@SignInTagSetFragment))
        // The direct cast throws unless the host is SignInActivity; a non-empty cached list is
        // shown as is and skips getTags.
        val catch = (activity as SignInActivity).catchLoginInfo.allTags
        if (catch.isNullOrEmpty()) {
            mViewModel.getTags()
        } else {
            mAdapter.setList(catch)
        }
    }

    private fun observerData() {
        mViewModel.run {
            tags.observe(viewLifecycleOwner) {
                // Each emission replaces the whole list, so checked state comes only from the
                // beans' own flags.
                mAdapter.setList(it)
            }
            signInUserInfo.observe(viewLifecycleOwner) {
                // Any emitted value starts the exit animation, and that animation's callback moves
                // on to the success screen.
                lastOutAnim()
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.layoutChooseType.apply {
            this.layoutManager =
                FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item.checked) {
                onItemUnChecked(item, position)
            } else {
                // at most 20 tags can be selected
                if (mAdapter.getCheckedCount() >= 20) {
                    return@setOnItemClickListener
                }
                onItemChecked(item, position)
            }
        }
    }

    private fun onItemUnChecked(item: UserTagBean, position: Int) {
        item.checked = false
        mAdapter.notifyItemChanged(position)
        // Example: with one tag checked, unchecking it leaves a count of 0, so the button is
        // disabled.
        mBinding.btnNext.isEnabled = mAdapter.getCheckedCount() >= 1
    }

    private fun onItemChecked(item: UserTagBean, position: Int) {
        item.checked = true
        mAdapter.notifyItemChanged(position)
        mBinding.btnNext.isEnabled = true
    }

    /**
     * Holds the set started last, so onDestroy can cancel it; lastOutAnim replaces the intro set
     * here.
     */
    private var mCurrentPlayAnim: Animator? = null
    private fun firstInAmin() {
        mCurrentPlayAnim = AnimatorSet().apply {
            playSequentially(
                mBinding.officialAvatar.alphaIn(),
                mBinding.tvSetTitle.textShowAnim(),
                mBinding.tvTitleDes.textShowAnim(),
                mBinding.layoutChooseType.alphaIn()
            )
            // The four animations wait 200 ms, then each starts only after the previous one ends.
            startDelay = 200
            start()
        }
    }

    private fun lastOutAnim() {
        (activity as SignInActivity).run {
            mainViewModel.setRobotOut()
        }
        mCurrentPlayAnim = AnimatorSet().apply {
            playTogether(
                mBinding.layoutHead.allViewOutAnim {
                    showSuccessView()
                },
                mBinding.btnNext.alphaOut(),
                mBinding.layoutChooseType.leftOutWithAlpha()
            )
            // On an AnimatorSet this 500 ms duration is applied to every child animation.
            duration = 500
            start()
        }
    }

    override fun onClick(v: View?) {
        // Disabled at once so repeated taps do not start another sign-up while this one is
        // pending.
        mBinding.btnNext.isEnabled = false
        val catchLoginInfo = (activity as SignInActivity).catchLoginInfo
        // Stored before getSignUpMap is called, so the map is built after the tags are set.
        catchLoginInfo.tags = mAdapter.getTagsStr()
        mViewModel.signUp(
            catchLoginInfo.getSignUpMap(
                (activity as? SignInActivity)?.forceRe ?: false
            )
        )
        onGetTagsEvent(catchLoginInfo.tags)
    }

    fun onGetTagsEvent(tags: String) {
        val loginInfo = (activity as SignInActivity).catchLoginInfo
        SensorsSDK.track(
            "TagChoose",
            mapOf(
                "type" to loginInfo.loginType,
                "tag" to tags,
            )
        )
    }

    private fun showSuccessView() {
        (activity as SignInActivity?)
            ?.showFragment(SignInSuccessFragment.newInstance(), "SignInSuccessFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops whichever set mCurrentPlayAnim last held once the fragment is destroyed.
        mCurrentPlayAnim?.cancel()
    }

    private val mAdapter: TagsAdapter by lazy {
        TagsAdapter()
    }

    inner class TagsAdapter :
        BaseQuickAdapter<UserTagBean, BaseViewHolder>(R.layout.item_user_tag) {
        override fun convert(holder: BaseViewHolder, item: UserTagBean) {
            holder.getView<TextView>(R.id.tvTag).let {
                // The emoji is joined to the name with no separator.
                it.text = item.emoji + item.name
                // The selected state mirrors the bean's checked flag each time the row is bound.
                it.isSelected = item.checked
            }
        }

        fun getCheckedCount(): Int {
            return data.filter { it.checked }.size
        }

        fun getTagsStr(): String {
            // Example: checked tags with ids 3 and 7 give "3,7", in list order; with none checked
            // the result is an empty string.
            return data.filter { it.checked }.joinToString(separator = ",") { it.tagId.toString() }
        }
    }

    override fun onLazyLoad() {
    }


}
