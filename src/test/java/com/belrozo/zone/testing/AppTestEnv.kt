package com.belrozo.zone.testing

import android.os.Looper
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.model.auth.SignUpModel
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.data.repository.impl.AuthRepositoryImpl
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.application.init.AppInitProvider
import dagger.hilt.EntryPoints
import io.reactivex.Observable
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the app's tests share: the local backend, a signed-up account, and waiting on the main looper. */
object AppTestEnv {
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the backend stand-in and points the app's address setting at it. */
    fun startBackend(): Int {
        val port = BackendStub.start()
        KVUtils.getAppKV().putString("server_host", "127.0.0.1:$port")
        com.belrozo.zone.application.init.task.OssClientInitTask().onInit(app) // the upload address, as at app start
        return port
    }

    fun stopBackend() = BackendStub.stop()

    /** Signs a user up (or in, when the openId is known) through the app's auth repository. */
    fun signUp(openId: String, name: String, sex: Int = 1): UserLoginData {
        val client = EntryPoints.get(app, AppInitProvider::class.java).getUserHttpClient()
        val model = SignUpModel(name = name, birthDay = "2000-01-01", sex = sex).apply {
            loginType = "quick"
            this.openId = openId
        }
        return AuthRepositoryImpl(client).signUp(model.getSignUpMap()).await()
    }

    /**
     * Runs the main looper until [done] holds (work on other threads posts back to it); its clock
     * moves on with real time, so the app's delayed posts come due.
     */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The first value, waited for while the main looper runs. */
    fun <T : Any> Observable<T>.await(): T {
        var value: T? = null
        var error: Throwable? = null
        val disposable = subscribe({ value = it }, { error = it })
        idleUntil { value != null || error != null }
        disposable.dispose()
        error?.let { throw it }
        return value!!
    }
}

/** The activities started (from any context) while the main looper runs, up to the first that [last] accepts. */
fun AppTestEnv.startedUntil(last: (android.content.Intent) -> Boolean): List<android.content.Intent> {
    val started = mutableListOf<android.content.Intent>()
    idleUntil {
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
        started.any(last)
    }
    return started
}
/** Feed helpers: a post made, or a category's first page read, as the signed-in user through the app's repository. */
fun AppTestEnv.feedRepository() = com.belrozo.data.repository.impl.FeedRepositoryImpl(
    EntryPoints.get(app, AppInitProvider::class.java).getUserHttpClient())

fun AppTestEnv.createPost(content: String, primary: String, second: String, photos: List<String> = emptyList()) = feedRepository().createFeed(hashMapOf(
    "content" to content, "primaryCategoryId" to primary, "secondCategoryId" to second, "postType" to if (photos.isEmpty()) "0" else "1",
    "attachment" to if (photos.isEmpty()) "{}" else com.google.gson.Gson().toJson(com.belrozo.data.model.feed.FeedAttachmentBean(
        photos.map { com.belrozo.data.model.feed.AttachmentImage(200, 150, url = it) })))).await()

/** A 200×150 PNG uploaded through the app's own uploader, as a picked photo is; its address on the backend stand-in. */
fun AppTestEnv.photoUrl(name: String): String {
    val file = java.io.File(app.cacheDir, name)
    javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 150, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file)
    return com.belrozo.data.oss.UploadClient.upload("feed", mutableListOf(file.path)).await().single()
}

fun AppTestEnv.posts(primary: String, second: String) = feedRepository().getPostList(
    mapOf("cursor" to "0", "primaryCategoryId" to primary, "secondCategoryId" to second)).await().posts!!

fun AppTestEnv.comments(postId: String) = feedRepository().commentList(mapOf("postId" to postId, "cursor" to "0"))
    .await().comments.map { it.parent?.comment?.content }

fun AppTestEnv.addComment(postId: String, content: String, pid: String = "0") = feedRepository().commentAdd(
    mapOf("postId" to postId, "content" to content, "pid" to pid)).await().comment!!.commentId!!

fun AppTestEnv.replies(postId: String, commentId: String, lastId: String) = feedRepository().childCommentList(
    mapOf("postId" to postId, "commentId" to commentId, "lastId" to lastId)).await().childes.orEmpty().map { it.comment?.content }
/** The app's user repository, as the signed-in account calls it. */
fun AppTestEnv.users() = EntryPoints.get(app, AppInitProvider::class.java).let {
    com.belrozo.data.repository.impl.UserRepositoryImpl(it.getUserHttpClient(), com.belrozo.data.account.AccountManager.instance, it.getUserCache())
}

/** The signed-in account asks [uid] to be friends, or accepts its request, through the app's user repository. */
fun AppTestEnv.addFriend(uid: Int) = users().addFriend(uid.toString()).ignoreElements().blockingAwait()

/** The signed-in account logged into IM through the app's IM helper, once the IM stand-in has it. */
fun AppTestEnv.imLogin(uid: Int) {
    com.belrozo.data.im.NIMAuthHelper.getInstance().login()
    idleUntil { com.netease.nimlib.stub.ImServer.get().currentAccount() == uid.toString() }
}

/** The one-to-one session with [peer] as the IM stand-in holds it for the account logged in. */
fun AppTestEnv.history(peer: String): List<com.netease.nimlib.sdk.msg.model.IMMessage> = com.netease.nimlib.stub.ImServer.get().query(
    com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(peer, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, 0),
    com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 100, true)

/** Every fragment of this manager, its children's included. */
fun androidx.fragment.app.FragmentManager.all(): List<androidx.fragment.app.Fragment> =
    fragments.flatMap { listOf(it) + (if (it.isAdded) it.childFragmentManager.all() else emptyList()) }

/** The first fragment of type [T] (that [where] accepts) the activity shows, once it is there. */
inline fun <reified T> androidx.fragment.app.FragmentActivity.shown(crossinline where: (T) -> Boolean = { true }): T {
    AppTestEnv.idleUntil { supportFragmentManager.all().any { it is T && where(it) } }
    return supportFragmentManager.all().first { it is T && where(it) } as T
}

/** Whether this view, or a view inside it, shows the text [label]. */
fun android.view.View.has(label: String): Boolean = (this is android.widget.TextView && text.toString() == label) ||
    (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).has(label) })

/** The row of a list that shows [label], once the list has drawn it on its screen. */
fun androidx.recyclerview.widget.RecyclerView.row(label: String): android.view.View {
    AppTestEnv.idleUntil { (0 until childCount).any { getChildAt(it).has(label) } }
    return (0 until childCount).map { getChildAt(it) }.first { it.has(label) }
}

/** Whether this view is drawn on its screen at a size: 4 px or more each way, as a person can see and tap. */
fun android.view.View.drawn(): Boolean = isShown && android.graphics.Rect().let { getGlobalVisibleRect(it) && it.width() >= 4 && it.height() >= 4 }

/** Whether this image view is drawn with the picture loaded from its address (a bitmap), not its placeholder. */
fun android.widget.ImageView.showsPicture(): Boolean = drawn() && drawable.let {
    (if (it is android.graphics.drawable.LayerDrawable) it.getDrawable(it.numberOfLayers - 1) else it) is android.graphics.drawable.BitmapDrawable }

/** Whether this view shows a word or a shape: text or a hint, an image, a background or a drawable beside its text, or a drawn child that does. */
fun android.view.View.marked(): Boolean = background != null || when (this) {
    is android.widget.TextView -> text.isNotEmpty() || !hint.isNullOrEmpty() || compoundDrawables.any { it != null }
    is android.widget.ImageView -> drawable != null
    is android.view.ViewGroup -> (0 until childCount).map { getChildAt(it) }.any { it.isShown && it.width > 0 && it.height > 0 && it.marked() }
    else -> false
}

/** Taps this view as a person would: once it is drawn on its screen at a size with a word or a shape (in a list, once the list is laid out), and it must answer the tap. */
fun android.view.View.tap() {
    AppTestEnv.idleUntil { drawn() && generateSequence(parent) { it.parent }
        .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().none { it.isLayoutRequested || it.hasPendingAdapterUpdates() } }
    check(marked()) { "$this shows no word or shape" }
    check(performClick()) { "$this answers no tap" }
}

/** The names of the views [ids] inside this view that are not drawn on its screen at a size with a word or a shape, once it has settled (2 s at most). */
fun android.view.View.unseen(vararg ids: Int): List<String> {
    fun unseen() = ids.filterNot { id -> findViewById<android.view.View>(id)
        ?.let { it.drawn() && it.marked() } == true }
    runCatching { AppTestEnv.idleUntil(2_000) { unseen().isEmpty() } }
    return unseen().map { resources.getResourceEntryName(it) }
}

/**
 * The views of this view's screen, as drawn, that lie over another shown view that neither holds
 * ("a over b"); views with an id in [over] are meant to lie over another and are left out.
 */
fun android.view.View.piled(vararg over: Int): List<String> {
    AppTestEnv.idleUntil { true }
    val shown = mutableListOf<Pair<android.view.View, android.graphics.Rect>>()
    val skipped = over.toSet()
    fun walk(v: android.view.View) {
        if (v.visibility != android.view.View.VISIBLE || v.id in skipped) return
        if (v is android.view.ViewGroup && v.childCount > 0) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        else android.graphics.Rect().let { if (v.getGlobalVisibleRect(it)) shown += v to it }
    }
    walk(rootView)
    fun name(v: android.view.View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { v.javaClass.simpleName }
    return shown.flatMapIndexed { i, (a, ra) ->
        shown.drop(i + 1).filter { (_, rb) -> android.graphics.Rect.intersects(ra, rb) }.map { (b, _) -> "${name(b)} over ${name(a)}" }
    }
}

/** [piled] for a native page of the game shell: the page is laid over the game's surface (UnityPlayer), so that one is left out. */
fun android.view.View.piledOverGame(vararg over: Int): List<String> = piled(*over).filterNot { it.endsWith(" over UnityPlayer") }

/** The activity the manifest resolves [intent] to, as the system starts it, built from that intent. */
fun AppTestEnv.resolved(intent: android.content.Intent): androidx.fragment.app.FragmentActivity {
    val info = app.packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
    return org.robolectric.Robolectric.buildActivity(Class.forName(info.name).asSubclass(androidx.fragment.app.FragmentActivity::class.java), intent).setup().get()
}

/** Opens a Unity page as Unity does: RouterActivity.routerPage starts its uri and the activity the manifest resolves it to opens. */
fun AppTestEnv.route(path: String, params: String = "{}"): androidx.fragment.app.FragmentActivity {
    com.belrozo.zone.main.RouterActivity.routerPage("kedou://com.galvavia.kedou$path", params)
    shadowOf(app).nextStartedActivityForResult // Robolectric records each start twice: taken from both records
    return resolved(shadowOf(app).nextStartedActivity)
}

/** Runs the main looper until this refresh layout has no refresh or load under way: its list has settled. */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.awaitIdle() =
    AppTestEnv.idleUntil { state == com.scwang.smart.refresh.layout.constant.RefreshState.None }

/** Runs the main looper for [ms], so the app's requests under way come back. */
fun AppTestEnv.settle(ms: Long = 1_000) {
    val end = System.currentTimeMillis() + ms
    idleUntil { System.currentTimeMillis() > end }
}

/** A photo on the device, as the media store lists it (the picker tests' MediaStoreFake) with read access granted. */
fun AppTestEnv.photoInStore(name: String): java.io.File {
    org.robolectric.Robolectric.setupContentProvider(
        com.belrozo.framework.component.imagepicker.MediaStoreFake::class.java, android.provider.MediaStore.AUTHORITY)
    val photo = java.io.File(app.filesDir, "DCIM/$name").apply { parentFile!!.mkdirs() }
    photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    app.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
        put("_data", photo.path); put("width", 8); put("height", 8); put("_size", photo.length())
        put("date_added", 1); put("mime_type", "image/png")
    })
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    return photo
}
