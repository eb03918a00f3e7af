/*
 * Plain record of a sensor type, an action code and extra JSON text.
 */
package com.belrozo.data.unity

data class showSensorEventBean(
    val sensorType: Int,
    val action: Int,
    val extJson: String
)
