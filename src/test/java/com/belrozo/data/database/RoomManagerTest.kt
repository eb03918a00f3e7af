/*
 * Exercises the Room-backed user cache and the friend-request DAO against the app database under
 * Robolectric. Before each test, setUp initialises the key-value store, the AccountManager and
 * RoomManager. The first test checks that UserCache ties each saved user to the signed-in owner
 * and that a lookup with -1 as its second argument returns nothing. The second test checks that
 * friend requests come back newest first and are deleted for a single owner.
 */
package com.belrozo.data.database

import com.belrozo.base.utils.KVUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.database.cache.UserCache
import com.belrozo.data.database.entity.FriendRequestEntity
import com.belrozo.data.model.user.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomManagerTest {
    /**
     * This is a getter, so each use reads the database that RoomManager holds after setUp has
     * initialised it.
     */
    private val db get() = RoomManager.getInstance().database

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        KVUtils.init(app)
        AccountManager.instance.init(app)
        RoomManager.getInstance().init(app)
    }

    @Test
    fun cachedUsersBelongToTheSignedInOwnerAndExpire() {
        // UserCache reads the signed-in owner from the AccountManager it is given.
        val cache = UserCache(db.userDao, AccountManager.instance)
        AccountManager.instance.setUserInfo(UserInfo(1, "owner", null, 1), false)
        cache.saveUser(UserInfo(42, "amy", "http://a/1.png", 2))

        assertEquals("amy", cache.getUser(42)?.name)
        // With -1 as the second argument, the same freshly saved entry comes back as null.
        assertNull(cache.getUser(42, -1))

        // Once another user is signed in, the entry saved under the first owner is not returned.
        AccountManager.instance.setUserInfo(UserInfo(2, "other", null, 1), false)
        assertNull(cache.getUser(42))
    }

    @Test
    fun friendRequestsAreNewestFirstAndDeletedPerRequester() {
        val dao = db.friendRequestData
        // Clears rows that are already stored for owner 7, so that only the three inserts below
        // count.
        dao.deleteAll(7)
        dao.insert(FriendRequestEntity(7, 100, 1000L))
        dao.insert(FriendRequestEntity(7, 101, 3000L))
        dao.insert(FriendRequestEntity(8, 100, 2000L))

        // Rows are ordered by the third field, descending: 101 (3000) comes before 100 (1000), and
        // owner 8's row is left out.
        assertEquals(listOf(101, 100), dao.getAll(7).map { it.requestUid })

        // Removes requester 100 under owner 7 only, so owner 8's request from 100 stays.
        dao.deleteRequest(7, 100)
        assertEquals(listOf(101), dao.getAll(7).map { it.requestUid })
        assertEquals(listOf(100), dao.getAll(8).map { it.requestUid })
    }
}
