/*
 * Sends a Sensors TagFollow event carrying the tag type and its text value.
 */
@file:JvmName("TagSensorEventUtil")

package com.belrozo.zone.util.event

import com.belrozo.data.eventreport.SensorsSDK

/**
 * @Description 标签事件
 */

//标签关注 type:类型 text:对应值
fun sensorTagFollow(type: String, text: String) {
    SensorsSDK.track("TagFollow", mapOf("type" to type, "text" to text))
}
