/*
 * Value holder of three integers r, x and y.
 */
package com.belrozo.data.websocket.model

data class kedouPostionModel (
    val r: Int,
    val x: Int,
    val y: Int
       )
