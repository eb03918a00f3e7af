/*
 * Reports a GameClick event to SensorsSDK, tagged with the given type.
 */
package com.belrozo.zone.match.event

import com.belrozo.data.eventreport.SensorsSDK

fun sensorsTrackGameClick(type: String) {
    SensorsSDK
            .event("GameClick")
            .with("type", type)
            .track()
}
