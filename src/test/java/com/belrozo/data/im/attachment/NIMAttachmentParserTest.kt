/*
 * Round-trips a custom IM attachment through its JSON form. A friend-agree attachment with seq 5
 * is serialised with toJson(false) and parsed back by the NIMAttachmentParser singleton. The
 * result must restore the type, the seq and a typed IMFriendModel that is the same object as data.
 * A second parse checks a body whose data is a plain string.
 */
package com.belrozo.data.im.attachment

import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.user.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NIMAttachmentParserTest {
    @Test
    fun customMessageBodyDecodesIntoTheModelOfItsType() {
        val sent = NIMCustomAttachment(NIMCustomType.friendApplyAgree, IMFriendModel(8, IMFriendModel.BE_FRIEND, UserInfo(8, "amy", null, 2)))
        sent.seq = 5

        val received = NIMAttachmentParser.instance.parse(sent.toJson(false)) as NIMCustomAttachment
        assertEquals(NIMCustomType.friendApplyAgree, received.type)
        assertEquals(5L, received.seq)
        val model = received.realModel as IMFriendModel
        assertEquals("amy", model.info.name)
        assertSame(model, received.data)

        // A body without a known object payload keeps its type with an empty payload.
        assertEquals("", (NIMAttachmentParser.instance.parse("""{"type":0,"data":"x"}""") as NIMCustomAttachment).getData())
    }
}
