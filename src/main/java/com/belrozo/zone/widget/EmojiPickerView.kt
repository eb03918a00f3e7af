/*
 * Panel listing Unicode emoji in a RecyclerView that types into a bound EditText. The full list is
 * loaded once when the view is built; tapping an item inserts that emoji at the EditText's cursor,
 * and the delete button sends a backspace to it. Until bindEditText is called, taps and deletes do
 * nothing because mBindEditText is null.
 */
package com.belrozo.zone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.view.item_decoration.BottomItemMarginDecoration
import com.belrozo.base.view.onClick
import com.belrozo.zone.R
import com.belrozo.zone.chat.widget.emoji.model.UnicodeEmojiManager

class EmojiPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mDelBtn: View

    private var mBindEditText: EditText? = null

    /**
     * Created on first use inside initView, so the adapter exists before the list and the click
     * listener are set on it.
     */
    private val mAdapter by lazy {
        RecyclerEmojiAdapter()
    }

    init {
        initView()
    }

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.pannel_emoji_recycler, this, true)
        mRecyclerView = root.findViewById(R.id.recyclerEmoji)
        mDelBtn = root.findViewById(R.id.btnDelEmoji)

        // RecyclerView设置适配器
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(
            BottomItemMarginDecoration(
                SizeUtils.dp2px(44f),
                7
            )
        )

        // 默认加载全量表情
        val emojiList = UnicodeEmojiManager.getEmojiList()
        mAdapter.setList(emojiList)

        // 增加RecyclerView点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            mBindEditText?.insetEmoji(position)
        }

        mDelBtn.onClick {
            mBindEditText?.insetEmoji(0, true)
        }
    }

    /**
     * 消息输入框插入表情 或 删除表情
     */
    private fun EditText.insetEmoji(position: Int, isDel: Boolean = false) {
        val editable = text
        if (isDel) {
            // Sends a backspace key-down so the EditText's own key handling does the deletion;
            // position is ignored on this path.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            // Orders the selection ends, since selectionStart can exceed selectionEnd; e.g. start
            // 5 and end 2 give the range 2..5, which the emoji replaces.
            var start = minOf(selectionStart, selectionEnd)
            val end = maxOf(selectionStart, selectionEnd)
            // Selection is -1 when the field has no cursor; both ends are clamped to 0, so the
            // emoji then goes to the start of the text.
            if (start < 0) {
                start = 0
            }
            editable?.replace(start, end.coerceAtLeast(0), mAdapter.getItem(position))
        }

    }

    /**
     * 绑定一个EditText
     */
    fun bindEditText(edit: EditText) {
        mBindEditText = edit
    }

    class RecyclerEmojiAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_emoji_recycler, null
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvEmoji, item)
        }
    }
}
