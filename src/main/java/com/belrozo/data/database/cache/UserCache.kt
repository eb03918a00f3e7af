/*
 * Caches user profiles locally for each signed-in account and returns them only while they are
 * fresh. saveUser stamps each row with the save time and with the current account's uid as owner.
 * getUser returns null when that owner has no row for the uid or when the row is older than the
 * allowed age.
 */
package com.belrozo.data.database.cache

import com.belrozo.data.account.AccountManager
import com.belrozo.data.database.dao.UserDao
import com.belrozo.data.database.transfer.UserTransfer
import com.belrozo.data.model.user.UserInfo
import javax.inject.Inject

/**
 * Description:UserCache
 *
 */
class UserCache @Inject constructor(
    private val userDao: UserDao,
    private val accountManager: AccountManager
) {
    companion object {
        /**
         * This is 1000 * 60 * 60 * 24 = 86,400,000 ms.
         */
        const val day = 1000 * 60 * 60 * 24L
    }

    fun saveUser(userInfo: UserInfo): UserInfo {
        val userEntity = UserTransfer.modelToEntity(userInfo)
        userEntity.updateTime = System.currentTimeMillis()
        userEntity.ownerId = accountManager.getUserInfo().uid
        userDao.insert(userEntity)
        return userInfo
    }

    fun getUser(uid: Int, expiredTimeStamp: Long = day): UserInfo? {
        val ownerId=accountManager.getUserInfo().uid
        val list = userDao.findUser(uid,ownerId)
        if (list.isNotEmpty()) {
            val userEntity = list[0]
            // With the default age, a row saved at time T is returned up to and including T +
            // 86,400,000 ms.
            if (userEntity.updateTime + expiredTimeStamp >= System.currentTimeMillis()) {
                return UserTransfer.entityToModel(userEntity)
            }
        }
        return null
    }
}
