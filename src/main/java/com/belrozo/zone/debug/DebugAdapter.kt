/*
 * Backs a list of full-width debug buttons: addButton queues a label and a click action, and
 * binding shows the label at that position and runs the action with the button when it is tapped.
 * reset and addButton only change the backing list.
 */
package com.belrozo.zone.debug

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.base.view.onClick

class DebugAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val models = ArrayList<Model>()

    fun addButton(name: CharSequence, onClick: (View) -> Unit) {
        models.add(Model(name, onClick))
    }

    fun reset() {
        models.clear()
    }

    /**
     * Rows are bare Buttons with caps turned off so labels keep their case; binding casts itemView
     * back to Button, so the holder needs no fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val btn = Button(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            isAllCaps = false
        }
        return object : RecyclerView.ViewHolder(btn) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models[position]
        (holder.itemView as Button).apply {
            text = model.name
            onClick { model.onClick(this) }
        }
    }

    override fun getItemCount(): Int = models.size

    data class Model(val name: CharSequence, val onClick: (View) -> Unit)
}
