/*
 * Values the NIM helpers read to initialize the SDK, log in and build notifications.
 */
package com.belrozo.data.im

import android.graphics.Bitmap

interface NIMConfig {
    val uid: Int
    val token: String
    val storagePath: String
    val appKey: String
    val appName: String
    val appIcon: Bitmap
    val fcmCertificateName: String
}
