/*
 * Lets the user change their country: the region code they pick is sent to the user repository
 * and, once the server accepts it, copied into the cached account info. The region list is built
 * once from three string-array resources, kept in regionList, and filtered by keyword. Loading,
 * success and the visible list reach the dialog through LiveData fields.
 */
package com.belrozo.zone.profile.location

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.request.UpdateUserInfoModel
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.profile.view.RegionListView.RegionModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class EditLocationViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val accountManager: AccountManager
 )  : BaseViewModel(){

    val updateSuccessState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Holds either the full regionList instance or a filtered copy, depending on the last call to
     * getRegions or searchRegion.
     */
    val regionsState = MutableLiveData<List<RegionModel>>()

    /**
     * Cache of every region. It is filled only by getRegions and read by searchRegion.
     */
    val regionList = ArrayList<RegionModel>()

    /** 更新地区 */
    fun updateLocation(location: String){
        // Only country is set on the request model, so the other fields keep their defaults.
        val model = UpdateUserInfoModel()
        model.country = location
        userRepository.updateUserInfo(model)
            .compose(RxScheduler.observable())
            .subscribe(object :  RxObserver<Any>(){
                override fun onStart(disposable: Disposable) {
                    // The subscription is handed to the base class, and loading turns on before
                    // the request runs.
                    addDisposable(disposable)
                    loading.value = true
                }

                override fun onFail(error: ApiException) {
                    loading.value = false
                    ToastUtils.show(error.toString())
                }

                override fun onFinish() {
                }

                override fun onSucc(data: Any) {
                    loading.value = false
                    // The cached user info changes only after the server succeeds, so a failed
                    // request leaves the local country as it was.
                    val userInfo = accountManager.getUserInfo()
                    userInfo.country = location
                    accountManager.setUserInfo(userInfo)
                    updateSuccessState.value = true
                    ToastUtils.show("update success")
                }
            })
    }

    fun getRegions(){
        // The cache makes resource parsing happen once. Later calls publish nothing, so
        // regionsState keeps whatever it last held, even a filtered list.
        if (regionList.isEmpty()) {
            // Resources are read inside the Observable, so the schedulers composed below apply to
            // this work.
            Observable.create<List<RegionModel>> {
                val context = GlobalContext.getContext()
                val datas = ArrayList<RegionModel>()
                val names = context.resources.getStringArray(R.array.region_name)
                val isoCodes = context.resources.getStringArray(R.array.region_iso)
                val flags = context.resources.getStringArray(R.array.region_flag_unicode)
                // The three arrays are parallel: entry i of each forms one region. Iterating
                // names.indices requires isoCodes and flags to be at least as long.
                for (i in names.indices) {
                    val name = names[i]
                    val code = isoCodes[i]
                    val flag = flags[i]
                    val bean = RegionModel(name, code, flag)
                    datas.add(bean)
                }
                it.onNext(datas)
                it.onComplete()
            }
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<List<RegionModel>>(){
                    override fun onStart(disposable: Disposable) {
                    }

                    override fun onFinish() {
                    }

                    // A failure leaves regionList empty and regionsState unset.
                    override fun onFail(error: ApiException) {
                    }

                    override fun onSucc(data: List<RegionModel>) {
                        regionList.addAll(data)
                        regionsState.value = regionList
                    }
                })
        }
    }

    /**
     * Filters the cache without changing it.
     */
    fun searchRegion(keywork: String) {
        // An empty keyword restores the full list, for example after the search box is cleared.
        if (keywork.isEmpty()) {
            regionsState.value = regionList
            return
        }
        val searchRegions = ArrayList<RegionModel>()
        for (region in regionList) {
            // The match is a case-sensitive substring test on name or code: the keyword "a"
            // matches a name containing a lowercase a but not one with only A.
            if (region.name.contains(keywork) || region.code.contains(keywork)) {
                searchRegions.add(region)
            }
        }
        regionsState.value = searchRegions
    }
}
