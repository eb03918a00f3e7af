package com.belrozo.data.repository.impl

import androidx.lifecycle.MutableLiveData
import com.belrozo.data.model.list.RefreshData

/**
 * Starts holding a default RefreshData, so its value is non-null from creation.
 */
internal val RefreshDataFactory = {
    MutableLiveData(RefreshData())
}
