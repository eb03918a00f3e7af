package com.belrozo.zone.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.config.GameConfigManager
import com.belrozo.zone.R
import com.belrozo.zone.chat.ShortcutAdapter

/**
 * The circle chat's bar above the keyboard as a dialog of its own: the quick button shows or
 * hides the shortcut phrases from the game config.
 */
class CircleUpKeybordDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_circle_up_keybord, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = ShortcutAdapter().apply {
            setList(GameConfigManager.getConfig()?.hotMsg ?: emptyList())
        }
        view.findViewById<View>(R.id.ivQuick).setOnClickListener {
            recyclerView.visibility = if (recyclerView.visibility == View.GONE) View.VISIBLE else View.GONE
        }
    }
}
