/*
 * Pairs a list of items with the page index it belongs to.
 */
package com.belrozo.zone.chat.viewmodel

data class PageData<T>(
    val listData: List<T>,
    val page: Int = 0,
)
