/*
 * Drives BaseListViewModel's paging state through its result callbacks, using a subclass whose
 * fetch methods do nothing, so only the pages fed in by hand change the LiveData. A full first
 * page keeps hasMore true. A short load-more page is appended and sets hasMore to false. A failed
 * load-more reports failure while leaving hasMore true.
 */
package com.belrozo.framework.fragment.list

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseListViewModelTest {

    class ListViewModel : BaseListViewModel<Int>() {
        override fun doRefreshData() {}
        override fun doLoadMoreData() {}
    }

    /**
     * page(n) is the list 1..n.
     */
    private fun page(size: Int) = (1..size).toList()

    @Test
    fun fullRefreshPageKeepsPagingAndShortLoadMorePageEndsIt() {
        val vm = ListViewModel()

        vm.onGetRefreshData(page(BaseListViewModel.MAX_COUNT_PEAR_PAGE))
        assertFalse(vm.refreshingLive.value!!)
        assertTrue(vm.loadDataSuccessLive.value!!)
        assertTrue(vm.hasMoreLiveData.value!!)

        vm.onGetMoreData(page(3))
        assertFalse(vm.moreLoadingLive.value!!)
        assertFalse(vm.hasMoreLiveData.value!!)
        // The short page is appended after the first, so the list holds a full page plus 3.
        assertEquals(BaseListViewModel.MAX_COUNT_PEAR_PAGE + 3, vm.mDataList.value!!.size)
    }

    @Test
    fun failedLoadMoreLeavesRetryOpen() {
        val vm = ListViewModel()
        vm.loadMoreFailed()
        assertFalse(vm.loadDataSuccessLive.value!!)
        assertTrue(vm.hasMoreLiveData.value!!)
    }
}
