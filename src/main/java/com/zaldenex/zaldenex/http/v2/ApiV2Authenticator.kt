package com.zaldenex.zaldenex.http.v2

import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.http.HumbleSyncTokenAuthenticator
import okhttp3.Authenticator

/**
 * The v2 API's 401 answers are handled as the sync API's are (see [HumbleSyncTokenAuthenticator]).
 */
class ApiV2Authenticator(session: Session) : Authenticator by HumbleSyncTokenAuthenticator(session)
