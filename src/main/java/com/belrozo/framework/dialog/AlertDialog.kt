/*
 * Alert dialog with a message and up to three buttons. The setters only store values, and onInit
 * then copies them into the bound views, so all configuration must happen before onInit runs. A
 * button whose model is null is left untouched and keeps the visibility its layout gives it.
 */
package com.belrozo.framework.dialog

import android.view.View
import android.widget.LinearLayout

import com.belrozo.framework.R
import com.belrozo.framework.databinding.DialogAlertBinding
import com.belrozo.framework.viewmodel.BaseViewModel
import com.galvavia.bobo.common.util.click.SafeClickListener

class AlertDialog : ViewModelDialog<BaseViewModel, DialogAlertBinding>() {
    private var leftButtonModel: ButtonModel? = null
    private var rightButtonModel: ButtonModel? = null
    private var confirmButtonModel: ButtonModel? = null

    /**
     * Stays empty if setMessage is never called, so the message view then shows no text.
     */
    private var message: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_alert
    }


    override fun onInit() {
        mBinding.tvMessage.text = message

        leftButtonModel?.let { btn ->
            mBinding.btnLeft.visibility = View.VISIBLE
            mBinding.btnLeft.text = btn.name
            (mBinding.btnLeft.layoutParams as LinearLayout.LayoutParams).apply {
                weight = btn.weight
                mBinding.btnLeft.layoutParams = this
            }

            mBinding.btnLeft.setOnClickListener(SafeClickListener(btn.onClick))
        }

        rightButtonModel?.let { btn ->
            mBinding.btnRight.visibility = View.VISIBLE
            mBinding.btnRight.text = btn.name
            (mBinding.btnRight.layoutParams as LinearLayout.LayoutParams).apply {
                weight = btn.weight
                mBinding.btnRight.layoutParams = this
            }

            mBinding.btnRight.setOnClickListener(SafeClickListener(btn.onClick))
        }

        confirmButtonModel?.let { btn ->
            mBinding.btnConfirm.visibility = View.VISIBLE
            (mBinding.btnConfirm.layoutParams as LinearLayout.LayoutParams).apply {
                weight = btn.weight
                mBinding.btnConfirm.layoutParams = this
            }
            mBinding.btnConfirm.text = btn.name
            mBinding.btnConfirm.setOnClickListener(SafeClickListener(btn.onClick))
        }
    }

    /**
     * Weight defaults to 1F, so buttons that all keep the default get equal shares.
     */
    fun setLeftButton(name: String, weight: Float = 1F, onClick: (View) -> Unit) {
        leftButtonModel = ButtonModel(name, onClick, weight)
    }

    fun setRightButton(name: String, weight: Float = 1F, onClick: (View) -> Unit) {
        rightButtonModel = ButtonModel(name, onClick, weight)
    }

    fun setConfirmButton(name: String, weight: Float = 1F, onClick: (View) -> Unit) {
        confirmButtonModel = ButtonModel(name, onClick, weight)
    }

    fun setMessage(message: String) {
        this.message = message
    }

    override fun cancelable() = false

    override fun onInitSystemBar() {
        setNavbarColor(R.color.transparent, false)
    }

    override fun getDialogAnimation() = R.style.AlphaAnimation

    override fun isFloating() = true

    /**
     * Holds one button's label, click handler and layout weight until onInit applies them.
     */
    data class ButtonModel(
        val name: String,
        var onClick: (View) -> Unit,
        val weight: Float = 1F
    )

}
