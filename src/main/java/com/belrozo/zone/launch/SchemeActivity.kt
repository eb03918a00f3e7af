/*
 * Routes an incoming deep-link Intent to its target screen and then closes itself. A null URI
 * finishes at once. On a cold start, when MainActivity is not yet alive, "/main/page" is opened
 * first so the target sits above it. Chat links go through EnterChatController, and this activity
 * finishes in the onEnterChatFinish callback; any other URI is handed to ARouter and finishes
 * immediately.
 */
package com.belrozo.zone.launch

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.framework.component.lifecycle.ActivityManager
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

//处理Scheme跳转
@AndroidEntryPoint
class SchemeActivity : Hilt_SchemeActivity(), EnterChatController.OnFinishListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        if (uri != null) {
            if (ActivityManager.existsActivity(MainActivity::class.java)) {
                //not cold start
                openPage(uri)
            } else {
                //cold start: open the main page first
                ARouter.getInstance().build("/main/page").navigation()
                openPage(uri)
            }
        } else {
            finish()
        }
    }

    private fun openPage(uri: Uri) {
        if (uri.toString().contains("/chat/c2c")) {
            val uid = uri.getQueryParameter("uid")
            // A missing or non-numeric uid such as "abc" gives null, so the activity finishes
            // without opening a chat.
            val id = uid?.toIntOrNull()
            if (id != null) EnterChatController.enter(this as FragmentActivity, id, "通知栏") else finish()
        } else {
            ARouter.getInstance().build(uri).navigation()
            finish()
        }
    }

    override fun onEnterChatFinish() {
        finish()
    }
}
