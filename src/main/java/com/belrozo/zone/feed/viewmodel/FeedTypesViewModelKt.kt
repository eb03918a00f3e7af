/*
 * Holds the shared in-memory category cache, null until first filled.
 */
@file:JvmName("FeedTypesViewModelKt")

package com.belrozo.zone.feed.viewmodel

import com.belrozo.data.model.feed.PostCategoriesHolderBean

var cachePostCategories: PostCategoriesHolderBean? = null
