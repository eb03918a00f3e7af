/*
 * ARouter interceptor that gates navigation to the one-to-one chat route. When the postcard
 * carries a RelationUserInfo under optUser, a background task checks the friend table, then the
 * tagged chat list, then the remaining daily greeting count. On the main thread it then either
 * continues the route or shows a toast and interrupts it. Every other path, and a postcard without
 * a usable user, continues at once.
 */
package com.belrozo.zone.login.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.database.RoomManager
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.zone.chat.enter.ChatListDataHolderManager

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * <p>文件描述：临时聊天拦截器 --> 跳转c2c聊天时，若没有好友关系，需要检测是否有剩余的点数，无，则提示并阻断跳转<p>
 */
class TempleChatInterceptor : IInterceptor {

    private var mContext: Context? = null
    override fun init(context: Context) {
        mContext = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        LogUtils.log("ARouter", "to--->>>" + postcard.path)
        // Only this route is inspected; all other paths reach the final onContinue.
        if (postcard.path == "/chat/c2c") {
            val relationUserInfo = postcard.extras.getSerializable("optUser")
            // Null when the extra is missing or holds another type, which falls through to
            // continue without any checks.
            val user =
                if (relationUserInfo != null && relationUserInfo is RelationUserInfo) relationUserInfo else null

            if (user != null) {
                // The database query runs on the io scheduler set below, and the Boolean verdict
                // is delivered on the main thread, where the toast and callback calls happen.
                Observable.just(user.info.uid)
                    .map {
                        val userList = RoomManager.getInstance().database.friendDao.findFriend(it)
                        if (!userList.isNullOrEmpty()) {
                            // A friend match is marked FRIEND and written back under optUser, so
                            // the chat screen receives the updated relation.
                            user.relation = RelationUserInfo.FriendRelationEnum.FRIEND.value
                            postcard.withSerializable("optUser", user)
                            return@map true
                        } else {
                            val msgList = ChatListDataHolderManager.getInstance().tagChatUserList
                                ?.value?.users
                            // With no tagged chat list loaded, or an empty one, navigation is
                            // allowed rather than blocked.
                            if (msgList.isNullOrEmpty()) {
                                return@map true
                            } else {
                                // A user already in the tagged chat list passes without the
                                // remaining count being looked at.
                                if (msgList.any { i -> i.info.uid == user.info.uid }) {
                                    return@map true
                                } else {
                                    // Only an exact zero blocks: a non-friend absent from the list
                                    // with 0 remaining gives false, while a null count or any
                                    // positive value gives true.
                                    val remainTimes =
                                        AccountManager.getInstance().tagChatRemainTimes.value
                                    //null是异常情况
                                    if (remainTimes != null && remainTimes == 0) {
                                        //余额不够，不让通行
                                        return@map false
                                    } else {
                                        //继续通行
                                        return@map true
                                    }
                                }
                            }
                        }
                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Boolean> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: Boolean) {
                            if (t) {
                                //可以通行
                                callback?.onContinue(postcard)
                            } else {
                                //阻断
                                ToastUtils.showShort("Daily greetings number has reached the limit")
                                // The limit case interrupts with no exception, unlike onError
                                // below, which passes the cause along.
                                callback?.onInterrupt(null)
                            }
                        }

                        // A failure anywhere in the lookup chain, such as in the database query,
                        // also stops the navigation.
                        override fun onError(e: Throwable) {
                            callback?.onInterrupt(e)
                        }

                    })
            } else {
                callback?.onContinue(postcard)
            }
        } else {
            callback?.onContinue(postcard)
        }
    }
}
