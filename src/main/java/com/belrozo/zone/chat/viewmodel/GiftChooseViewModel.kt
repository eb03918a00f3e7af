/*
 * Loads a paged list of GIF images and exposes the accumulated list through gifList for the screen
 * to observe. The first page is requested without a cursor. Each successful response stores the
 * server's next cursor in positionIndex, which loadMoreData then sends back as "pos". On the main
 * thread, a response either replaces the list (no cursor was sent) or appends to it, and then
 * republishes it.
 */
package com.belrozo.zone.chat.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.data.model.gif.GifListResultVO
import com.belrozo.data.repository.IGifRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GiftChooseViewModel @Inject constructor(
    val gifRepository: IGifRepository
) : BaseViewModel() {
    /**
     * Paging cursor from the last successful response; stays null until the first page arrives, so
     * loadMoreData before then behaves like loadFirstPage.
     */
    var positionIndex: String? = null
    val gifList = MutableLiveData<ArrayList<GifImageVO>>(arrayListOf())

    override fun onCreate() {
        super.onCreate()
        showLoading()
        loadFirstPage()
    }

    fun loadFirstPage(){
        loadGifList(null)
    }

    fun loadMoreData() {
        loadGifList(positionIndex)
    }

    /**
     * A null or empty posIndex means "first page": the request then carries no "pos" key and a
     * non-empty result replaces the current list.
     */
    fun loadGifList(posIndex: String?) {
        val map = mutableMapOf<String, String>()
        posIndex?.let {
            map["pos"] = posIndex
        }
        gifRepository.getGifList(map)
            .subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : VMObserver<GifListResultVO>(this) {
                override fun onSucc(data: GifListResultVO) {
                    dismissLoading()
                    // The cursor advances even when the returned list is empty, so the next
                    // loadMoreData asks for whatever the server named as next.
                    positionIndex = data.next
                    data.gifList.let { list ->
                        if (list.isNotEmpty()) {
                            val tempList = gifList.value
                            if(TextUtils.isEmpty(posIndex)){
                                tempList?.run {
                                    clear()
                                    addAll(list)
                                }
                            }else{
                                tempList?.run {
                                    addAll(list)
                                }
                            }
                            // The same ArrayList instance is mutated and then assigned back, so
                            // observers are notified; this runs on the main thread because of
                            // observeOn(mainThread()).
                            gifList.value= tempList
                        }
                    }
                }

                override fun onFail(error: ApiException) {
                    dismissLoading()
                }

                override fun onFinish() {
                }

            })
    }
}
