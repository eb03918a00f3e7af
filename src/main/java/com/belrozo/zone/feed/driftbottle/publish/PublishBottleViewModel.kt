/*
 * Hilt-injectable view model that only holds an IFeedRepository and adds no behaviour.
 */
package com.belrozo.zone.feed.driftbottle.publish

import com.belrozo.data.repository.IFeedRepository
import com.belrozo.framework.viewmodel.BaseViewModel
import javax.inject.Inject

class PublishBottleViewModel @Inject constructor(
    val feedRepository: IFeedRepository) : BaseViewModel() {
}
