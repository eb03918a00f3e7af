/*
 * Drives an image pick from the picker dialog, through the gallery screen and the crop step, to
 * the caller's callback. MediaStoreFake is a ContentProvider over an in-memory SQLite images
 * table: it answers queries with the caller's projection, selection and order, and opens a row's
 * file by its id. The test grants permissions, opens the picker on a Caller activity, taps the
 * album button and builds the gallery from the intent it started. It then taps the single tile,
 * writes a 300 by 300 PNG where uCrop writes its output, and forwards each activity result by
 * hand. The caller must end up with exactly one path, to a 300 by 300 image.
 */
package com.belrozo.framework.component.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.framework.R
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.photoInStore
import com.belrozo.zone.testing.AppTestEnv.idleUntil
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.tap
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The device's media store as the test fills it: one images table, queried with the caller's selection and order. */
class MediaStoreFake : ContentProvider() {
    /**
     * Set in onCreate, which Android calls before the provider serves any request.
     */
    private lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so each provider instance starts empty.
        db = SQLiteDatabase.create(null)
        // The columns carry the names of the media store's image columns, so queries that name
        // those columns work on this table.
        db.execSQL("create table images(_id integer primary key, _data text, width int, height int, _size int, date_added int, mime_type text, mini_thumb_magic int, duration int)")
        return true
    }
    /**
     * The uri is ignored. Every query goes to the one table, with the caller's projection,
     * selection, arguments and sort order passed to SQLite unchanged.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = db.query("images", projection, selection, selectionArgs, null, null, sortOrder)
    /**
     * Returns the given uri with the new row id appended, which openFile later reads back as the
     * last path segment.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("images", null, values))
    /**
     * Looks up the row whose _id is the uri's last path segment and opens its _data path
     * read-only. The cursor is closed by use once the descriptor has been opened.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        db.query("images", arrayOf("_data"), "_id=?", arrayOf(uri.lastPathSegment), null, null, null).use {
            it.moveToFirst(); ParcelFileDescriptor.open(File(it.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY)
        }
    /**
     * Reports no type, and delete and update change nothing and report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    /**
     * Collects every path that either callback hands over, camera or gallery, in order of arrival.
     */
    class Caller : AppCompatActivity(), ImagePicker.Callback {
        val picked = mutableListOf<String>()
        override fun onCamera(filePath: String) { picked += filePath }
        override fun onGallery(filePaths: MutableList<String>) { picked += filePaths }
    }

    /**
     * Writes a w by h ARGB_8888 bitmap as a PNG at quality 100, creating the parent folders first,
     * and returns the file.
     */
    private fun png(file: File, w: Int, h: Int) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Album pick with crop; uCrop's screen (native cropping) is played by writing its square output. */
    @Test
    fun albumPickIsCroppedAndReachesTheCaller() {
        // photo is the file whose bytes the crop input must match later.
        val photo = AppTestEnv.photoInStore("photo.png")
        // Camera and storage permissions are granted before the picker flow starts.
        shadowOf(AppTestEnv.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val caller = Robolectric.buildActivity(Caller::class.java).setup().get()
        ImagePicker.with(caller).setImageCrop(true).pick()
        // The picker dialog is looked up by the tag "ImagePickerDialog" only once it has appeared.
        idleUntil { caller.supportFragmentManager.findFragmentByTag("ImagePickerDialog") != null }
        val dialog = caller.supportFragmentManager.findFragmentByTag("ImagePickerDialog") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.btnAlbum).tap()
        // The gallery is started for a result, so it is read from the shadow's queue of such
        // starts: peek leaves the entry in place, and next takes it.
        idleUntil { shadowOf(caller).peekNextStartedActivityForResult() != null }
        val toGallery = shadowOf(caller).nextStartedActivityForResult.intent
        assertEquals(ImageGalleryActivity::class.java.name, toGallery.component!!.className)

        // Robolectric does not launch the started activity, so the gallery is built here from the
        // captured intent.
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, toGallery).setup().get()
        val list = gallery.findViewById<RecyclerView>(R.id.rvGalleryList)
        idleUntil { list.childCount == 1 } // the tile the grid has drawn
        val tile = list.getChildAt(0).findViewById<View>(R.id.ivItemGalleryImage)
        assertEquals(emptyList<String>(), tile.piled())
        tile.tap()
        idleUntil { shadowOf(gallery).peekNextStartedActivityForResult() != null }
        // The gallery starts uCrop for a result, passing the input and output uris as extras.
        val toCrop = shadowOf(gallery).nextStartedActivityForResult.intent
        // the chosen photo, read through the media store into the app's own copy
        assertTrue(File(toCrop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.path!!).readBytes().contentEquals(photo.readBytes()))
        val out = toCrop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // uCrop's screen is not run. Its output is written here as a 300 by 300 PNG at the output
        // uri's path.
        png(File(out.path!!), 300, 300)
        // Hands the gallery uCrop's result, with the output uri in the extra where uCrop puts it.
        shadowOf(gallery).receiveResult(toCrop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        // Once the gallery is finishing, its result code and intent are read from its shadow.
        idleUntil { gallery.isFinishing }

        // Forwards the gallery's result to the caller under the intent that started the gallery,
        // because Robolectric does not pass results between activities it built separately.
        shadowOf(caller).receiveResult(toGallery, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        idleUntil { caller.picked.isNotEmpty() }
        // With inJustDecodeBounds, decodeFile reads only the size: it returns null but fills in
        // outWidth and outHeight.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(caller.picked.single(), size)
        // The caller got exactly one path, and it points to the 300 by 300 crop written above.
        assertEquals(300 to 300, size.outWidth to size.outHeight)
    }
}
