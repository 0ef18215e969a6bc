package com.zaldenex.zaldenex.core

import android.content.Context
import com.zaldenex.multiprocessstore.Migration
import com.zaldenex.multiprocessstore.MultiProcessStore
import com.zaldenex.zaldenex.models.User
import org.mindrot.jbcrypt.BCrypt

class SessionDataStore(context: Context) : MultiProcessStore("session_data_store", 1) {


    private val migrateKey = "is_shared_preference_session_migrated"
    /**
     * Read once during construction, before init, so it reflects the flag stored by an earlier
     * instance.
     */
    private val migratedDataFromSharedPrefs: Boolean = getBoolean(migrateKey, false)

    companion object {
        const val tokenId = "token_id"
        const val storeId = "store_id"
        const val userId = "user_id"
        const val companyId = "company_id"
        const val companyResetCounter = "company_reset_counter"
    }

    init {
        if (!migratedDataFromSharedPrefs) {
            Migration(context, "ZaldeNexAppPrefs").add(
                    "TOKEN_ID" to tokenId,
                    "SITE_ID" to storeId,
                    "USER_ID" to userId,
                    "COMPANY_ID" to companyId
            ).migrateTo(this)
            // Written only after migrateTo returns, so an interrupted migration is repeated on the
            // next construction.
            put(migrateKey, true)
        }

        // Independent of the migration flag: repeats on every construction while the counter key
        // is absent from this store.
        if (!contains(companyResetCounter)) {
            Migration(context, "ZaldeNexAppPrefs").add("COMPANY_RESET_COUNTER" to companyResetCounter).migrateTo(this)
        }
    }

    /**
     * Offline sign-in: the name must be the stored user's e-mail (in any case) and the password
     * must match the user's password hash as the server sent it (bcrypt). Slow by design, so
     * callers run it off the main thread.
     */
    fun checkLocalCredentials(user: User, username: String, password: String): Boolean {
        val hash = user.password ?: return false
        return username.equals(user.email, ignoreCase = true) && try {
            BCrypt.checkpw(password, hash)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
