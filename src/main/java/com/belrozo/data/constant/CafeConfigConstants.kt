/*
 * Holds the cafe page config and answers the finger game's questions from it, with built-in
 * fallbacks. fetchConfig loads the last saved JSON, then asks the repository for a fresh copy. On
 * success the new model replaces the cached one and is saved; on failure the loaded copy stays.
 * Each getter falls back to fixed values when the model or the field it needs is absent.
 */
package com.belrozo.data.constant

import com.blankj.utilcode.util.GsonUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.model.config.CafeConfigModel
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver

import io.reactivex.disposables.Disposable

import java.util.Collections

object CafeConfigConstants {
    /**
     * This is also the KV key under which the config JSON is saved, and it has the same value as
     * UrlConstants.CAFE_CONFIG.
     */
    const val MMKV_KEY_CAFE_CONFIG = "/coffee/config"
    private var cafeConfigModel: CafeConfigModel? = null
    fun fetchConfig(repository: UserRepository) {
        // Loaded before the request, so the getters have data while it runs.
        cafeConfigModel =
            GsonUtils.fromJson(KVUtils.getAppKV().getString(MMKV_KEY_CAFE_CONFIG, ""), CafeConfigModel::class.java)
        repository.cafeConfig()
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<CafeConfigModel>() {
                override fun onStart(disposable: Disposable) {}
                override fun onSucc(data: CafeConfigModel) {
                    cafeConfigModel = data
                    KVUtils.getAppKV().putString(MMKV_KEY_CAFE_CONFIG, GsonUtils.toJson(data))
                }

                override fun onFail(error: ApiException) {}
                override fun onFinish() {}
            })
    }

    fun getFingerGameDuration(): Int {
        // Returns 3 when no config is loaded or it has no frameTimeInterval.
        return cafeConfigModel?.frameTimeInterval ?: 3
    }

    fun getRandomFingerGamePunishment(isTrueMode: Boolean): String {
        val list: List<String>?
        if (isTrueMode) {
            list = cafeConfigModel?.truthContents
        } else {
            list = cafeConfigModel?.dareContents
        }
        // An absent or empty list for the chosen mode yields that mode's fixed text.
        return if (list != null && list.isNotEmpty()) {
            list.random()
        } else {
            if (isTrueMode) "Which part of you are most satisfied with?\uD83D\uDE04\uD83D\uDE04\uD83D\uDE04" else "Make yourself the sexiest and most charming expression or action\uD83D\uDE17\uD83D\uDE17\uD83D\uDE17"
        }
    }

    fun getSuggestions(): List<String> {
        val lst =cafeConfigModel?.openRemarks
        if(lst!=null){
            // This shuffles the config's own list, so the stored order changes on every call. At
            // most the first 10 are returned: 25 remarks give a 10-item view, and 4 give all 4.
            Collections.shuffle(lst, java.util.Random())
            val len = lst.size
            if(len>10){
                return lst.subList(0,10)
            }
            if(len >0){
                return lst
            }
        }
        // Used when there is no config, no openRemarks or an empty list.
        return listOf(
            "\uD83D\uDE00\uD83D\uDE03Hi",
            "\uD83E\uDD20\uD83E\uDD20\uD83E\uDD20Hello",
            "\uD83D\uDE07 \uD83D\uDE07 \uD83D\uDE07 It’s nice to meet you",
            "\uD83C\uDF1E\uD83C\uDF1E\uD83C\uDF1EIt’s a pleasure to meet you",
            "\uD83C\uDF1E\uD83C\uDF1E\uD83C\uDF1EMorning",
            "\uD83D\uDC23\uD83D\uDC23\uD83D\uDC23What’s new?",
            "\uD83D\uDE07 \uD83D\uDE07 \uD83D\uDE07 It’s good to see you",
            "\uD83D\uDE07 \uD83D\uDE07 \uD83D\uDE07 Good day",
            "\uD83D\uDE00\uD83D\uDE03\uD83D\uDE04\uD83D\uDE01Hey",
            "\uD83D\uDE03\uD83D\uDE03\uD83D\uDE03Hey there",
            "\uD83D\uDE08\uD83D\uDE08\uD83D\uDE08What’s up",
        )
    }
}
