package com.belrozo.data.repository.impl

import com.belrozo.data.model.chat.RelationUserWithContractBean

// Newest recent contact first
internal val RecentContactComparator =
    { ->
        Comparator { bean: RelationUserWithContractBean, other: RelationUserWithContractBean ->
            ((other.recentContact?.time ?: 0L).compareTo(bean.recentContact?.time ?: 0L))
        }
    }
