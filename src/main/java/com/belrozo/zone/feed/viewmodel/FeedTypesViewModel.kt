/*
 * Fetches post categories, stores them and publishes them through typeHolder. Construction alone
 * starts the request, because init calls the loader. Non-empty results are saved as JSON in the
 * app key-value store. They are then shuffled, and for accounts under one day old a category whose
 * text contains "friend" is moved to the front. A failure shows a toast and falls back to the
 * cached categories when there are any. The static name lookups read the shared in-memory cache,
 * rebuilding it on first use from the stored JSON or from an empty holder.
 */
package com.belrozo.zone.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.feed.PostCategoriesHolderBean
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import java.util.Collections
import javax.inject.Inject
import kotlin.text.contains

class FeedTypesViewModel @Inject constructor(val feedRepository: IFeedRepository) : BaseViewModel() {
    companion object {
        const val KEY_POST_TYPE_HOLDER = "postTypeHolder"
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, which fits in an Int.
         */
        const val NEW_USER_TIME = 24 * 60 * 60 * 1000

        @JvmStatic
        fun getCachePostCategories(): PostCategoriesHolderBean {
            if (cachePostCategories == null) {
                cachePostCategories = GsonUtils.fromJson(
                    KVUtils.getAppKV().getString(KEY_POST_TYPE_HOLDER, ""),
                    PostCategoriesHolderBean::class.java
                )
                if (cachePostCategories == null) {
                    cachePostCategories = PostCategoriesHolderBean()
                }
            }

            return cachePostCategories!!
        }

        @JvmStatic
        fun getSecondName(topTypeId: String, secondTypeId: String): String {
            return getCachePostCategories().getSecondCategoryName(topTypeId, secondTypeId)
        }

        @JvmStatic
        fun getPrimaryName(topTypeId: String): String {
            return getCachePostCategories().getPrimaryCategoryName(topTypeId)
        }
    }

    val typeHolder by lazy { MutableLiveData<PostCategoriesHolderBean>() }

    init {
        loadTypeHolder()
    }

    private fun loadTypeHolder() {
        feedRepository.getPostCategoriesHolderBean()
            .compose(RxScheduler.observable())
            .map { t -> filterAndCache(t) }
            .map { t -> shuffleCategories(t) }
            .subscribe(object : VMObserver<PostCategoriesHolderBean>(this) {
                override fun onSucc(data: PostCategoriesHolderBean) {
                    typeHolder.value = data
                    // The in-memory cache gets the shuffled order, while the key-value store keeps
                    // the order that came from the server.
                    cachePostCategories = data
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.toString())
                    // With nothing cached, typeHolder receives no value on failure.
                    if (getCachePostCategories().postCategories.isEmpty().not()) {
                        typeHolder.value = getCachePostCategories()
                    }
                }

                override fun onFinish() {

                }
            })
    }


    private fun filterAndCache(t: PostCategoriesHolderBean): PostCategoriesHolderBean {
        // Only a non-empty list is persisted, so an empty response never overwrites earlier stored
        // categories.
        if (t.postCategories.isNullOrEmpty().not()) {
            KVUtils.getAppKV().putString(KEY_POST_TYPE_HOLDER, GsonUtils.toJson(t))
        }
        return t
    }

    private fun shuffleCategories(t: PostCategoriesHolderBean): PostCategoriesHolderBean {
        if (t.postCategories.isNullOrEmpty().not()) {
            //如果是新用户，推荐好友板块置顶
            return if ((System.currentTimeMillis() - AccountManager.getInstance().userInfo.createTime) < NEW_USER_TIME) {
                val shuffleList = t.postCategories.shuffled()
                val friendIndex = shuffleList.indexOfFirst { it.text.contains("friend", true) }
                // indexOfFirst returns -1 when no category matches, and 0 means the match is
                // already first; only a positive index needs the swap.
                if (friendIndex > 0) {
                    Collections.swap(shuffleList, 0, friendIndex)
                }
                t.postCategories = shuffleList
                t
            } else {
                t.postCategories = t.postCategories.shuffled()
                t
            }
        }
        return t
    }
}
