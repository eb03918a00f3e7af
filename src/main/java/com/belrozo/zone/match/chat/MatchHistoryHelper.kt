/*
 * Renders two matched users' cafe texts and avatars into a JPEG stored per account pair, and later
 * inserts that image into their chat as a local custom message. `saveHistory` inflates and draws
 * the view, compresses it to a file and reports through an `RxObserver`, calling back once it
 * finishes. `sendHistoryImage` reads the same file through `getImageFile`, and
 * `deleteHistoryImage` removes it. `matherUid` is shared state set by the chat view model: while a
 * uid is stored there, its image is not inserted.
 */
package com.belrozo.zone.match.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.DensityUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.im.IMCafeTextHistoryModel
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.component.manager.storage.StorageManager
import com.belrozo.zone.R
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.match.event.MatchChatHistoryEvent
import com.belrozo.zone.util.ViewUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream

object MatchHistoryHelper {

    const val TAG = "CAFE"
    /**
     * Uid of the match chat currently open, or 0 when none is; `sendHistoryImage` refuses to
     * insert for this uid.
     */
    public var matherUid = 0;

    /**
     * Any exception from rendering or writing is passed to `onError`, which the observer logs in
     * `onFail`; `onEnd` runs from `onFinish`.
     */
    fun saveHistory(model: MatchChatHistoryEvent, onEnd: () -> Unit) {
        Observable.create<File> {
            try {
                val bitmap = genImage(model)
                val imageFile: File = getImageFile(model.otherUid)
                val fos = FileOutputStream(imageFile)
                // Quality 100 keeps the most detail; the format takes no alpha, which suits the
                // RGB_565 bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                it.onNext(imageFile)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }.compose(RxScheduler.observable())
                .subscribe(object : RxObserver<File>() {
                    override fun onFinish() {
                        onEnd.invoke()
                    }

                    override fun onStart(disposable: Disposable) {}

                    override fun onFail(error: ApiException) {
                        LogUtils.d(TAG, "saveHistory error:${error.message}")
                    }

                    override fun onSucc(data: File) {
                        LogUtils.d(TAG, "saveHistory success:${data.absolutePath}")
                    }
                })
    }

    fun deleteHistoryImage(uid: Int) {
        val file = getImageFile(uid)
        if (file.exists()) file.delete()
    }

    /**
     * Returns early when the chat is still open, when no file exists, or when the file is older
     * than a day. For example, a file written at time T and checked at T + 25h fails the test T +
     * 24h < now and is skipped.
     */
    fun sendHistoryImage(uid: Int) {
        if(uid == matherUid) {
            return
        }
        val file = getImageFile(uid)
        if (!file.exists()) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // 24 × 60 × 60 × 1000 = 86,400,000 ms; the `L` keeps the product a `Long`.
        val maxTime = 24 * 60 * 60 * 1000L
        if (file.lastModified() + maxTime < currentTime) {
            return
        }
        val msgService = NIMClient.getService(MsgService::class.java)
        val cafeTextModel = IMCafeTextHistoryModel()
        cafeTextModel.imagePath = file.absolutePath
        val message = AppMessageBuilder.createCustomMessage(uid.toString(), SessionTypeEnum.P2P, NIMCustomType.cafe_text_history, cafeTextModel)
        // Stores the message in the local peer-to-peer session with that uid, pointing at the
        // image path.
        msgService.insertLocalMessage(message, uid.toString())
        LogUtils.d(TAG, "sendHistoryImage:${uid}")
    }

    /**
     * First tries the wrap-content layout. If its measured height is below the screen height (say
     * 900 px on a 1920 px screen), it inflates `view_match_chat_history2` with MATCH_PARENT
     * height, fills it again and measures it again.
     */
    private fun genImage(model: MatchChatHistoryEvent): Bitmap {
        val context = GlobalContext.getContext()
        var view: View = LayoutInflater.from(context).inflate(R.layout.view_match_chat_history, null, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupView(view, model)
        ViewUtils.measure(view)
        val screenHeight = DensityUtils.getScreenHeight(context)
        if (view.measuredHeight < screenHeight) {
            view = LayoutInflater.from(context).inflate(R.layout.view_match_chat_history2, null, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setupView(view, model)
            ViewUtils.measure(view)
        }
        // The view has no parent, so it must be laid out by hand at its measured size before
        // `draw` can place its children.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // RGB_565 uses 2 bytes per pixel with no alpha; a 1080×1920 view needs about 4.1 MB.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun setupView(view: View, model: MatchChatHistoryEvent) {
        val myAvatarIv: ImageView = view.findViewById(R.id.iv_my_avatar)
        val otherAvatarIv: ImageView = view.findViewById(R.id.iv_other_avatar)
        val myCafeTextTv: TextView = view.findViewById(R.id.tv_my_text)
        val otherCafeText: TextView = view.findViewById(R.id.tv_other_text)

        myAvatarIv.setImageDrawable(model.myAvatar)
        myCafeTextTv.text = model.myCafeText
        otherAvatarIv.setImageDrawable(model.otherAvatar)
        otherCafeText.text = model.otherCafeText

    }

    /**
     * Including the signed-in account's uid keeps the files of different accounts apart: account 7
     * with match 42 gives "cafe-7-42".
     */
    private fun getImageName(uid: Int): String {
        return "cafe-${AccountManager.getInstance().userInfo.uid}-${uid}"
    }

    fun getImageFile(uid: Int): File {
        val fileName = getImageName(uid)
        return File(StorageManager.getImageDir(3), fileName)
    }
}
