/*
 * Serializable holder for a replaceable list of image strings.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

class LeastImagesBean(var leastImages: List<String>) : Serializable {
}
