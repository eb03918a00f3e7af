/*
 * Shows feed posts for one second-level category inside a primary category, both read from intent
 * extras. The toolbar and a tip line name the category. onCreate reads the ids and builds the tip
 * first, then adds a FeedListFragment for the same ids into flContainer. The fragment is added
 * only on first creation.
 */
package com.belrozo.zone.feed

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityFeedSecondCategoryBinding
import com.belrozo.zone.feed.viewmodel.FeedTypesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedSecondCategoryActivity : Hilt_FeedSecondCategoryActivity<FeedTypesViewModel,ActivityFeedSecondCategoryBinding>() {

    /**
     * Assigned in initView, which must run before setTipsText and initFragment read these ids.
     */
    private lateinit var primaryId:String
    private lateinit var secondId:String

    override fun getLayoutId(): Int = R.layout.activity_feed_second_category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // After a recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) initFragment()
        initListener()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    private fun initView() {
        intent?.let {
            // A missing extra becomes an empty string.
            primaryId=it.getStringExtra("primaryCategoryId")?:""
            secondId=it.getStringExtra("secondCategoryId")?:""
        }
        // Without a primary category the activity closes, although the rest of onCreate still
        // runs.
        if (TextUtils.isEmpty(primaryId))finish()
        setTipsText()
    }

    private fun initFragment() {
        var fragmentTransaction=supportFragmentManager.beginTransaction()
        var fragment = FeedListFragment.newInstance(primaryId,secondId)
        fragmentTransaction.add(R.id.flContainer,fragment)
        // Commits even if state was already saved, dropping the add instead of throwing.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun setTipsText() {
        var secondCategoryName= FeedTypesViewModel.getSecondName(primaryId, secondId)
        mBinding.appToolBar.title = secondCategoryName
        // The placeholder word "replace" is put before the name in the format argument. An icon
        // later covers the placeholder and the name is recoloured. For example, name "Pets" gives
        // the argument "replace Pets".
        var format = String.format(getString(R.string.feed_detail_tips), "replace $secondCategoryName")
        var spanString = SpannableString(format)
        var transmitDrawable=resources.getDrawable(R.drawable.feed_second_icon)
        // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size.
        transmitDrawable.setBounds(0,0,transmitDrawable.intrinsicWidth,transmitDrawable.intrinsicHeight)
        var indexOf = format.indexOf("replace")
        spanString.setSpan(ImageSpan(transmitDrawable),indexOf,indexOf+"replace".length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours the first occurrence of the name in the formatted text. The colour span is
        // inclusive at the start.
        indexOf=format.indexOf(secondCategoryName)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#26b0ff")),indexOf,indexOf+secondCategoryName.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvTips.text=spanString
    }

    private fun initListener() {

    }

}
