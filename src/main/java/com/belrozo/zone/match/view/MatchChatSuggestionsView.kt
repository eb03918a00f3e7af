/*
 * Bottom bar for a match chat that swaps between a row of game buttons and a list of suggestion
 * phrases. Tapping the robot icon slides the visible group out. That group's out-animation end
 * callback hides it and slides the other group in, so showSuggestions and showActions hand control
 * to each other. Tapping a phrase reports it through the click listener and slides the list out,
 * which brings the buttons back. The game buttons only hide the keyboard and log a click event.
 */
package com.belrozo.zone.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.belrozo.base.utils.KeyboardUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.callback.listener.ViewClickListener
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemSuggestionBinding
import com.belrozo.zone.match.event.sensorsTrackGameClick
import com.galvavia.bobo.framework.recyclerview.BindingAdapter

class MatchChatSuggestionsView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val ivRobot: ImageView
    private val llActions: LinearLayout
    private val rvSuggestions: RecyclerView
    private val ivGif: ImageView
    private val ivDare: ImageView
    private val ivTruth: ImageView

    private val mAdapter: SuggestionAdapter

    /**
     * The lambdas set in initEvent read mAdapter only when clicked, by which time the adapter has
     * been assigned below.
     */
    init {
        View.inflate(context, R.layout.view_match_chat_suggestions, this)
        ivRobot = findViewById(R.id.iv_robot)
        llActions = findViewById(R.id.ll_actions)
        rvSuggestions = findViewById(R.id.rv_suggestions)
        ivGif = findViewById(R.id.iv_gif)
        ivDare = findViewById(R.id.iv_dare)
        ivTruth = findViewById(R.id.iv_truth)

        ImageManager.setImageWebPForObj(ivRobot, R.drawable.cafe_robot, 0, null, null,true)

        initEvent()

        mAdapter = SuggestionAdapter()

        rvSuggestions.adapter = mAdapter
    }

    private fun initEvent() {

        ivRobot.onClick {
            // The list's visibility picks the direction: if the list is visible it leaves and the
            // buttons come in, otherwise the buttons leave and the list comes in.
            if (rvSuggestions.isVisible) {
                showSuggestions(false)
            } else {
                showActions(false)
            }
            sensorsTrackGameClick("快捷语")
        }

        ivGif.onClick {
            hideKeyBoardAndTrack("gif")
        }
        ivDare.onClick {
            hideKeyBoardAndTrack("大冒险")
        }
        ivTruth.onClick {
            hideKeyBoardAndTrack("真心话")

        }
    }

    private fun hideKeyBoardAndTrack(type: String) {
        // The keyboard is hidden first, so the logged tap happens with the input closed.
        KeyboardUtils.hideKeyboard(llActions)

        sensorsTrackGameClick(type)
    }

    /**
     * With show true, the list slides in and becomes visible at once. With show false, it is set
     * to GONE only when the out animation ends, and then showActions(true) runs, so the buttons
     * appear only after the list has left.
     */
    internal fun showSuggestions(show: Boolean) {
        if (show) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_left_in)
            rvSuggestions.startAnimation(animation)
            rvSuggestions.visibility = VISIBLE
        } else {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_left_out)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Detach the finished animation first so the view holds no animation when it
                    // becomes GONE.
                    rvSuggestions.animation = null
                    rvSuggestions.visibility = GONE

                    showActions(true)
                }

                override fun onAnimationStart(p0: Animation?) {
                }

            })
            rvSuggestions.startAnimation(animation)

        }
    }

    /**
     * Mirror of showSuggestions for the button row; hiding the row chains into
     * showSuggestions(true) once its out animation ends.
     */
    private fun showActions(show: Boolean) {
        if (show) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_right_in)
            llActions.startAnimation(animation)
            llActions.visibility = VISIBLE
        } else {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_right_out)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    llActions.animation = null
                    llActions.visibility = GONE

                    showSuggestions(true)
                }

                override fun onAnimationStart(p0: Animation?) {
                }

            })
            llActions.startAnimation(animation)

        }
    }

    /**
     * The listener receives id 0, the tapped view and the phrase text.
     */
    fun setItemClickListener(listener: ViewClickListener<String>) {
        mAdapter.setClickListener(listener)

    }

    fun setList(list: List<String>) {
        mAdapter.setList(list)

    }

    /**
     * Declared inner so that row taps can call the outer showSuggestions to close the list after a
     * pick.
     */
    inner class SuggestionAdapter : BindingAdapter<ItemSuggestionBinding, String>() {

        override fun getLayout(viewType: Int): Int {
            return R.layout.item_suggestion
        }

        override fun onViewBinding(binding: ItemSuggestionBinding, position: Int) {
            // Each row captures its own phrase in the click lambda, so the listener gets the text
            // of the row that was tapped.
            val data = mList[position]
            binding.tvContent.text = data
            binding.tvContent.onClick {
                // mClickListener may be null; with no listener set, the tap still closes the list.
                mClickListener?.onViewClick(0, it, data)
                showSuggestions(false)
            }
        }

    }

}
