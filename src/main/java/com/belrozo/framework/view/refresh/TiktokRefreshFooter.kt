/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.belrozo.framework.view.refresh

class TiktokRefreshFooter
