/*
 * Supplies the sync account and answers the AccountManager's calls for it. getAccountAuthority
 * builds the fixed name and type pair and registers it only when the AccountManager has no equal
 * account, so it can be called on every sync request. getSyncAuthority gives the authority string
 * to pair with that account. Of the account-management calls, addAccount and confirmCredentials
 * return null and the rest throw UnsupportedOperationException.
 */
package com.zaldenex.zaldenex.core.sync

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

/**
 * The authenticator of the account that the v2 sync adapter runs under. The account only exists
 * so that Android can schedule the syncs: it has no credentials, so every request is unsupported.
 */
class StubAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {

    companion object {
        private const val ACCOUNT_TYPE = "com.zaldenex.zaldenex"
        private const val ACCOUNT_NAME = "Zaldenex sync"
        private const val SYNC_AUTHORITY = "com.zaldenex.zaldenex.sync"

        /** The sync account, added to the AccountManager on first use. */
        fun getAccountAuthority(context: Context): Account {
            // Account equality compares name and type, so this new instance matches one that is
            // already registered.
            val account = Account(ACCOUNT_NAME, ACCOUNT_TYPE)
            val accountManager = AccountManager.get(context)
            // Registering only when no equal account exists means repeated calls leave a single
            // account.
            if (accountManager.getAccountsByType(ACCOUNT_TYPE).none { it == account }) {
                // There is no password and no user data, since the account holds no credentials.
                accountManager.addAccountExplicitly(account, null, null)
            }
            return account
        }

        fun getSyncAuthority(): String = SYNC_AUTHORITY
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle =
            throw UnsupportedOperationException()

    /**
     * These two return null and do not throw, so such a request yields no result bundle.
     */
    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
                            requiredFeatures: Array<out String>?, options: Bundle?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                              options: Bundle?): Bundle = throw UnsupportedOperationException()

    override fun getAuthTokenLabel(authTokenType: String?): String = throw UnsupportedOperationException()

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                                   options: Bundle?): Bundle = throw UnsupportedOperationException()

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
            throw UnsupportedOperationException()
}
