/*
 * Posts comments and replies to feed posts and reports each outcome in two ways. Every call
 * returns its own LiveData holding a ResponseStateBean. A shared LiveData also receives the
 * outcome: replyTopicState for top-level comments, replyTopicReplyState for nested replies.
 * replyTopic is replyTopicReply with no parent, target user or comment bean, so it always reports
 * through replyTopicState. When a CommentListBean is passed, success puts the new reply at the
 * front of its childes list, creating that list if needed, and posts the caller's index so the
 * screen can refresh that item.
 */
package com.belrozo.zone.feed.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import java.util.ArrayList
import javax.inject.Inject

class FeedViewModel @Inject constructor(
    val feedRepository: IFeedRepository,
    val chatFriendRepository: ChatFriendRepository
) : BaseViewModel() {

    /**
     * Pairs success with the created comment; on failure the comment is null.
     */
    val replyTopicState = MutableLiveData<Pair<Boolean, CommentUserBean?>>()

    /**
     * Pairs success with the list index of the comment that was replied to.
     */
    val replyTopicReplyState = MutableLiveData<Pair<Boolean, Int>>()

	/**
	 * Exposes the chat repository's feed red-dot count directly, with no copy kept here.
	 */
	val unreadCountState = chatFriendRepository.feedDynamicRedPointCount

    /**
     * @param content 回复内容
     */
    fun replyTopic(postId: String, content: String): LiveData<ResponseStateBean<CommentUserBean>> {
        // Passing no commentListBean sends the outcome to replyTopicState instead of
        // replyTopicReplyState.
        return replyTopicReply(postId, null, null, content)
    }


    /**
     * @param index 回复数据所在的索引
     * @param pid 父回复的id
     * @param toUid 回复给谁的id
     * @param content 回复内容
     * @param commentListBean 回复给谁的数据
     */
    fun replyTopicReply(
        postId: String,
        pid: String?,
        toUid: String?,
        content: String,
        commentListBean: CommentListBean? = null,
        index: Int = -1
    ): LiveData<ResponseStateBean<CommentUserBean>> {
        // A new LiveData for each call, so observers of one request never see another request's
        // result.
        val result = MutableLiveData<ResponseStateBean<CommentUserBean>>()
        val map = hashMapOf(
            "content" to content,
            "postId" to postId
        )

        // pid and toUid go into the request only when non-null; a top-level comment sends just
        // content and postId.
        pid?.let { map["pid"] = it }

        toUid?.let { map["toUid"] = it }

        feedRepository.commentAdd(map)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<CommentUserBean>(this) {
                override fun onSucc(data: CommentUserBean) {
                    // The caller's LiveData is set before the shared state is posted.
                    ResponseStateBean(data).apply {
                        isSuccess = true
                        result.value = this
                    }

                    if (commentListBean == null) {
                        replyTopicState.value = true to data
                    } else {
                        // Either branch puts the new reply at position 0, so the newest reply
                        // shows first.
                        if (TextUtils.isEmpty(toUid)) {
                            if (commentListBean.childes == null) {
                                commentListBean.childes = ArrayList()
                            }
                            commentListBean.childes?.add(0, data)
                        } else {
                            if (commentListBean.childes == null) {
                                commentListBean.childes = ArrayList()
                            }
                            commentListBean.childes?.add(0, data)
                        }
                        // If index was left at its default, observers receive -1 as the position.
                        replyTopicReplyState.value = true to index
                    }
                }

                override fun onFail(error: ApiException) {
                    // On failure the shared state is chosen the same way as on success: by whether
                    // a comment bean was given.
                    if (commentListBean == null) {
                        replyTopicState.value = false to null
                    } else {
                        replyTopicReplyState.value = false to 0
                    }

                    // A failed call still delivers a bean, with a null payload and isSuccess
                    // false, so callers must check the flag before reading the data.
                    ResponseStateBean<CommentUserBean>(null).apply {
                        isSuccess = false
                        result.value = this
                    }
                }

                override fun onFinish() {

                }
            })
        return result
    }

    override fun onCleared() {
        super.onCleared()
    }
}
