/*
 * Declares a class with no properties, members or constructor parameters.
 */
package com.belrozo.zone.chat.model

class ChatRecentWithUserDetailBean
