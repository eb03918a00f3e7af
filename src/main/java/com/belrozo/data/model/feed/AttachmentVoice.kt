/*
 * Holds a voice attachment's duration and URL; both are required.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

data class AttachmentVoice(val duration: Int, val url: String) : Serializable
