/*
 * Wraps a payload of any type as a login event.
 */
package com.belrozo.framework.event

class LoginEvent(val data:Any) {
}
