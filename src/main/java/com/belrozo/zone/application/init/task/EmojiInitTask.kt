/*
 * Initializes EmojiManager with the application context as one of the app's startup tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.zone.application.init.AppInitTask
import com.belrozo.zone.chat.widget.emoji.EmojiManager

class EmojiInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        EmojiManager.init(context)
    }
}
