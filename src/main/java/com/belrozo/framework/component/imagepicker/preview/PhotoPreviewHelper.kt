/*
 * Opens PhotoPreviewActivity from any context, passing the URI list and starting index under the
 * activity's own extra keys.
 */
package com.belrozo.framework.component.imagepicker.preview

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhotoPreviewHelper {
    fun preview(context: Context, uris: ArrayList<Uri>, index: Int) {
        val intent = Intent(context, PhotoPreviewActivity::class.java)
        intent.putParcelableArrayListExtra(PhotoPreviewActivity.KEY_PREVIEW_URI, uris)
        intent.putExtra(PhotoPreviewActivity.KEY_PREVIEW_INDEX, index)
        context.startActivity(intent)
    }
}
