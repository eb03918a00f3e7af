package com.belrozo.data.repository.impl

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a new LiveData<Int> with no value until one is set.
 */
internal val TotalUnReadMessageNumFactory =
    { ->
        MutableLiveData<Int>()
    }
