/*
 * Builds fixed label lists for the feedback and report screens, each label pairing display text
 * with an integer code, and returns a new list on every call.
 */
package com.belrozo.zone.profile.feedback

import com.belrozo.zone.profile.view.FeedbackLabelListView.LabelModel

object LabelFactory {
    fun getFeedbackLabels(): List<LabelModel> {
        val data = mutableListOf<LabelModel>()
        // The feedback codes follow display order 2, 4, 1, 3, so a label's position never stands
        // in for its code.
        data.add(LabelModel("APP Problems", 2))
        data.add(LabelModel("Suggestions", 4))
        data.add(LabelModel("Recharge Problems", 1))
        data.add(LabelModel("Others", 3))
        return data
    }

    fun getReportLabels(): List<LabelModel> {
        val data = mutableListOf<LabelModel>()
        // Report codes run 0 to 3 in display order.
        data.add(LabelModel("Porn", 0))
        data.add(LabelModel("Spam", 1))
        data.add(LabelModel("Violence", 2))
        data.add(LabelModel("Illegal Behavior", 3))
        return data
    }
}
