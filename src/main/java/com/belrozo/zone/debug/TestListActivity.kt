/*
 * Shows a screen built only from the activity_test_list layout, and another BaseActivity opens it
 * through the companion show method.
 */
package com.belrozo.zone.debug

import android.content.Intent
import android.os.Bundle
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.zone.R

class TestListActivity: BaseActivity(){

    companion object{
        fun show(activity: BaseActivity) {
            activity.startActivity(Intent(activity, TestListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_list)

    }

}
