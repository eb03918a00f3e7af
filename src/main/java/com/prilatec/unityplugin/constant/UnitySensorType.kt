/*
 * Lists the screens reported to the sensor SDK, each with a Chinese label in exp.
 */
package com.prilatec.unityplugin.constant

enum class UnitySensorType(val exp: String) {
    MAIN("游戏主页"),
    PROFILE("游戏用户资料"),
}
