package com.belrozo.data.repository.impl

import androidx.lifecycle.MutableLiveData
import com.belrozo.data.model.chat.ListTagFriendBean

/**
 * Each call returns a new LiveData with no value until one is set.
 */
internal val TemporaryChatUserListFactory =
    { ->
        MutableLiveData<ListTagFriendBean>()
    }
