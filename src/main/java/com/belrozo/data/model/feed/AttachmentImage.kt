/*
 * Holds an image attachment's size, optional thumbnail and required URL.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

data class AttachmentImage(val width: Int = 0, val height: Int = 0, val thumbUrl: String? = null, val url: String) : Serializable
