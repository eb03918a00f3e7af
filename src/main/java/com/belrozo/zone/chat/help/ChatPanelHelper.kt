/*
 * Shows at most one input panel at a time inside a shared container view. showPanel resizes and
 * reveals the container, then each registered controller shows itself if its view matches and
 * hides otherwise. hidePanel collapses the container and hides them all.
 */
package com.belrozo.zone.chat.help

import android.view.View

import java.util.ArrayList

class ChatPanelHelper(val container: View) {
    private val controlers = ArrayList<PanelControler>()


    public fun addPanelControler(controler: PanelControler) {
        // Duplicates are skipped, so the same controller is never notified twice.
        if (!controlers.contains(controler)) {
            controlers.add(controler)
        }
    }


    fun showPanel(view: View, panelHeight: Int) {
        showContainer(panelHeight)
        controlers.forEach {
            if (it.view == view) {
                it.show(panelHeight)
            } else {
                it.hide()
            }
        }
    }

    private fun showContainer(panelHeight: Int) {
        val layoutParams = container.layoutParams
        layoutParams.height = panelHeight
        // The params are assigned back so that the height change is applied to the view.
        container.layoutParams = layoutParams
        container.visibility = View.VISIBLE
    }

    fun hidePanel() {
        container.visibility = View.GONE
        controlers.forEach {
            it.hide()
        }
    }



}
