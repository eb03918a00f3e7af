/*
 * Exposes the feed notification red-dot count as LiveData and clears it.
 */
package com.belrozo.data.repository

import androidx.lifecycle.LiveData

interface IRedPointNumberRepository {
    fun clearFeedNotifyRedNum()
    fun getFeedNotifyRedPointNum(): LiveData<Int>
}
