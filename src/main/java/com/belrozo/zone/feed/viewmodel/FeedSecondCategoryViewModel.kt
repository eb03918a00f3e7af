/*
 * Declares a view model with no behavior beyond BaseViewModel.
 */
package com.belrozo.zone.feed.viewmodel

import com.belrozo.framework.viewmodel.BaseViewModel

class FeedSecondCategoryViewModel : BaseViewModel()
