/*
 * Handles sign-in in two ways: email and password, and cashier PIN against locally stored users
 * when the session already has a store. Password login runs in a main-thread coroutine. It makes
 * an online request when the network reports online, checks credentials locally when offline with
 * a store set, and fails otherwise. The result either goes to authListener or shows as an error on
 * the password field. PIN login queries Realm synchronously; after repeated misses, or if the user
 * or store is disabled, it hides the PIN section and steers the user to password login.
 * showLoginProgress and hideLoginProgress bracket each password attempt so the inputs cannot be
 * edited while it runs.
 */
package com.zaldenex.zaldenex

import com.zaldenex.zaldenex.utils.hideKeyboard

import com.zaldenex.zaldenex.utils.showKeyboard

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.kittinunf.result.Result
import com.google.android.material.textfield.TextInputLayout
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.core.state.Network
import com.zaldenex.zaldenex.exceptions.InvalidCredentialsException
import com.zaldenex.zaldenex.exceptions.SiteDisabledException
import com.zaldenex.zaldenex.firebase.Analytics
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.firebase.trackClick
import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.http.gson.GsonFactory
import com.zaldenex.zaldenex.jsonobjects.Auth
import com.zaldenex.zaldenex.jsonobjects.SyncApiError
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.utils.ExternalActions
import com.zaldenex.zaldenex.utils.UiWindow
import com.zaldenex.zaldenex.utils.snackbar
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Input dialog content for logging in with a username and password or a cashier PIN
 */
class LoginInputDialog: LifecycleDialogFragment() {
    /**
     * Set as token_type on the Auth objects built by executeLocalLogin and executePinLogin, which
     * get no token from a server and reuse session.tokenId instead.
     */
    val tokenType: String = "bearer"

    init {
        // Assigned at construction, so the style is already set before any lifecycle callback
        // runs.
        dialogStyle = R.style.HumbleDialog_Login
    }

    /**
     * These must be injected before lifecycleViewReady runs, since it reads session.storeId at
     * once; reading a lateinit field before assignment throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var session: Session
    @Inject lateinit var network: Network
    @Inject lateinit var sessionDataStore: SessionDataStore

    /**
     * Each getter looks its view up again on every access through requireView, so calling one
     * before the view exists or after it is destroyed throws IllegalStateException.
     */
    private val loginEmailEditText get() = requireView().findViewById<EditText>(R.id.loginEmailEditText)
    private val loginPasswordEditText get() = requireView().findViewById<EditText>(R.id.loginPasswordEditText)
    private val password_input_layout get() = requireView().findViewById<TextInputLayout>(R.id.password_input_layout)
    private val pin_input_layout get() = requireView().findViewById<TextInputLayout>(R.id.pin_input_layout)
    private val pin_login_container get() = requireView().findViewById<RelativeLayout>(R.id.pin_login_container)
    private val btn_process_login get() = requireView().findViewById<ImageButton>(R.id.btn_process_login)
    private val btn_process_pin_login get() = requireView().findViewById<ImageButton>(R.id.btn_process_pin_login)
    private val login_process_login_busy get() = requireView().findViewById<View>(R.id.login_process_login_busy)

    /**
     * Receives the Auth from any successful password or PIN login; while null, a success only
     * clears the progress state.
     */
    var authListener: ((Auth) -> Unit)? = null
    /**
     * Counts PIN lookups that matched no user in this dialog instance and is never reset, so the
     * PIN section stays shown for misses 1 and 2 and is hidden on miss 3, when 3 > 2.
     */
    private var pinEntryCounter = 0

    enum class LoginFailReason {
        USER_DISABLED,
        SITE_DISABLED,
        OFFLINE,
        UNKNOWN
    }

    /**
     * Makes the window transparent, undimmed and non-cancelable, shows the PIN section only when a
     * store is known, and prefills the email of the user named by the "user_id" argument. It also
     * shows any "error" argument on the password field and wires the button and keyboard-action
     * listeners.
     */
    override fun lifecycleViewReady(view: View) {
        this.dialog.window.setBackgroundDrawableResource(android.R.color.transparent)
        this.dialog.window.setDimAmount(0f)
        // With this false, back presses and outside taps do not dismiss the dialog, so it closes
        // only when code dismisses it.
        isCancelable = false
        val pinLoginContainer = view.findViewById<RelativeLayout>(R.id.pin_login_container)

        view.findViewById<TextView>(R.id.login_app_version_detail).text = getString(R.string.app_name) + " 3376ca3 (20021701)"

        view.findViewById<Button>(R.id.login_view_homepage).setOnClickListener {
            trackClick(it)
            ExternalActions.launchBrowser(it.context, Uri.parse(Config.getString("humble_homepage_url")))
        }
        view.findViewById<Button>(R.id.login_view_support).setOnClickListener {
            trackClick(it)
            ExternalActions.launchBrowser(it.context, Uri.parse(Config.getString("humble_support_url")))
        }

        val userId = arguments?.getString("user_id")
        val error = arguments?.getString("error")

        // PIN login needs a known store because executePinLogin looks the store up by
        // session.storeId.
        if (session.storeId != null) {
            pinLoginContainer.visibility = View.VISIBLE
        } else {
            pinLoginContainer.visibility = View.GONE
        }

        if (userId != null) {
            // use closes the Realm instance after the block, so the managed user's email is read
            // inside it, while the object is still valid.
            Realm.getDefaultInstance().use { realm ->
                val user = realm
                        .where(User::class.java)
                        .equalTo("id", userId)
                        .findFirst()

                if (user != null) {
                    // Shown lowercased; executeLocalLogin uppercases the entered name again before
                    // its query.
                    loginEmailEditText.setText(user.email.toLowerCase())
                    // The email of a returning user is already filled in, so focus goes to the PIN
                    // field when its layout holds an EditText.
                    val pinEditText = pin_input_layout.editText
                    if (pinEditText != null) {
                        pinEditText.showKeyboard()
                    } else {
                        loginEmailEditText.showKeyboard()
                    }
                } else {
                    loginEmailEditText.showKeyboard()
                }
            }
        } else {
            loginEmailEditText.showKeyboard()
        }

        if (error != null) {
            view.findViewById<TextInputLayout>(R.id.password_input_layout).error = error
        }

        view.findViewById<ImageButton>(R.id.btn_process_login).setOnClickListener {
            val username = loginEmailEditText.text.toString()
            val password = loginPasswordEditText.text.toString()
            requestUsernamePasswordLogin(username, password)
        }

        view.findViewById<ImageButton>(R.id.btn_process_pin_login).setOnClickListener {
            val pin = pin_input_layout.editText?.text.toString()
            executePinLogin(pin)
        }

        view.findViewById<Button>(R.id.forgot_password).setOnClickListener { view ->
            trackClick(view)
            ExternalActions.launchBrowser(requireContext(), Uri.parse(Config.getString("humble_password_reset_url")))
        }

       // The Go key on the password field hides the keyboard and runs the login button's click
       // handler, reading both fields; returning true consumes the action.
       loginPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
           if (actionId == EditorInfo.IME_ACTION_GO) {
               loginPasswordEditText.hideKeyboard()
               btn_process_login.performClick()
               true
           } else {
               false
           }
       }

       // callOnClick invokes the PIN button's listener directly, without the sound and
       // accessibility event that performClick adds.
       pin_input_layout.editText?.setOnEditorActionListener { _, actionId, _ ->
           if (actionId == EditorInfo.IME_ACTION_GO) {
               btn_process_pin_login.callOnClick()
               true
           } else {
               false
           }
       }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.login_input_dialog, container, false)
    }

    override fun lifecycleViewDestroyed() {
    }

    /**
     * Try to log in using the username and password passed
     */
    fun requestUsernamePasswordLogin(username: String, password: String) {
        // Clears the previous attempt's error so only this attempt's outcome is displayed.
        password_input_layout.error = null
        password_input_layout.isErrorEnabled = false

        showLoginProgress()

        // Launched on the main dispatcher, so view reads and writes in this block run on the UI
        // thread, while the suspend login calls can wait without blocking it.
        GlobalScope.launch (Dispatchers.Main) {
            // If the user entered their username not not their password, prefill their username for them
            if (username.isNotBlank() && loginEmailEditText.text.isBlank()) {
                loginEmailEditText.setText(username.toLowerCase())
            }

            // If a username and password is entered, attempt to log the user into Humble Till
            val result: Result<Auth, Exception> = if (network.isOnline) {
                // Login online
                executeOnlineLogin(username, password)
            } else if (session.storeId != null) {
                // Try to log into Humble Till using the last stored data for this store that is on this device
                executeLocalLogin(username, password)
            } else {
                // If wanting to use another store, the user must be able to connect online
                Result.error(Exception(getString(R.string.login_internet_connection_required)))
            }

            // Any UI work must be done on the main thread
            withContext(Dispatchers.Main) {
                // A success passes the Auth to authListener. A failure picks its message by
                // exception type: InvalidCredentialsException shows its own message or a default,
                // SiteDisabledException a fixed string, and anything else a retry string plus a
                // snackbar with the exception text.
                result.fold(success = { authDetails ->
                    // Authenticate the user
                    authListener?.invoke(authDetails)
                }, failure = { error ->
                    error.printStackTrace()
                    password_input_layout.isErrorEnabled = true

                    when (error) {
                        is InvalidCredentialsException -> {
                            password_input_layout.error = error.message ?: getString(R.string.info_invalid_username_password)
                        }
                        is SiteDisabledException -> {
                            password_input_layout.error = getString(R.string.info_site_is_disabled)
                        }
                        else -> {
                            password_input_layout.error = getString(R.string.login_error_please_retry)
                            snackbar(
                                UiWindow.DIALOG,
                                error.message.toString()
                            ).show()
                        }
                    }
                })

                // Reset the button state from the progress state that it becomes after the request
                hideLoginProgress()
            }
        }
    }

    /**
     * Sends a "password" grant with the entered credentials and awaits the Auth. An HttpException
     * of any status has its body parsed as SyncApiError and becomes an InvalidCredentialsException
     * carrying error_message. If parsing or reading that body fails, a retry message is returned
     * instead. Any other exception is returned unchanged as the failure.
     */
    suspend fun executeOnlineLogin(username: String, password: String): Result<Auth, Exception> {
        val auth: Auth
        try {
            val authDeferred = Http.auth().authenticateDeferred(
                "password",
                username,
                password
            )
            auth = authDeferred.await()
        } catch (e: HttpException) {
            return try {
                // With no error body, result is null; Gson's fromJson returns null for null input,
                // so reading error_message throws and the inner catch returns the retry message.
                val result = e.response()?.errorBody()?.string()
                Timber.d(e, result.toString())
                val error = GsonFactory.getDefaultInstance().fromJson(result, SyncApiError::class.java)
                Result.error(InvalidCredentialsException(error.error_message))
            } catch (e: Exception) {
                Timber.e(e)
                Result.error(Exception(getString(R.string.login_error_please_retry)))
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Result.error(e)
        }

        // Wraps the awaited auth as a success.
        return Result.of { auth }
    }

    /**
     * Try to log the user into Humble Till by finding a local user with the entered username and password
     */
    suspend fun executeLocalLogin(username: String, password: String): Result<Auth, Exception> {
        // The checks run in order: no undeleted user with the uppercased email means invalid
        // credentials, no store id means online login is required, and a stored store that is not
        // live means the site is disabled. Only after those are the credentials compared. A
        // missing Store record does not block the login. The user is copied out of Realm so it
        // stays usable after the instance closes and can be handed to another thread.
        Realm.getDefaultInstance().use { realm ->
            val user = realm.where(User::class.java)
                .equalTo("email", username.toUpperCase())
                .isNull("deleted_at")
                .findFirst()
                ?.let { realm.copyFromRealm(it) }

            // Left managed, as it is read only inside this use block.
            val store = realm.where(Store::class.java)
                .equalTo("id", session.storeId)
                .findFirst()

            if (user == null) {
                return Result.error(InvalidCredentialsException())
            }

            if (session.storeId == null) {
                return Result.error(SiteDisabledException("Online login is required"))
            }

            if (store != null && !store.is_live) {
                return Result.error(SiteDisabledException("Store has been disabled"))
            }

            // Check the entered credentials against the locally stored user
            val result = GlobalScope.async {
                sessionDataStore.checkLocalCredentials(user, username, password)
            }

            if (!result.await()) {
                return Result.error(InvalidCredentialsException())
            }

            // Built from the token already held in session rather than a new one, together with
            // the copied user.
            val auth = Auth()
            auth.token_type = tokenType
            auth.access_token = session.tokenId
            auth.user = user

            return Result.of(auth)
        }
    }

    /**
     * Prepare the UI for displaying the loginning in progress state
     */
    fun showLoginProgress() {
        // Disables both text fields and the login button and shows the busy indicator until
        // hideLoginProgress reverses these exact four changes.
        loginPasswordEditText.isEnabled = false
        loginEmailEditText.isEnabled = false

        btn_process_login.isEnabled = false
        login_process_login_busy.visibility = View.VISIBLE
    }

    /**
     * Prepare the UI for displaying idle login state
     */
    fun hideLoginProgress() {
        loginPasswordEditText.isEnabled = true
        loginEmailEditText.isEnabled = true

        btn_process_login.isEnabled = true
        login_process_login_busy.visibility = View.GONE
    }

    /**
     * Runs synchronously on the calling thread and logs the analytics click even when the PIN is
     * blank. A missing store record hides the PIN section and focuses the password field. An
     * unmatched PIN clears the field and counts a miss. A user or store that is not live switches
     * to password login. Otherwise an Auth is built and passed on.
     */
    fun executePinLogin(pin: String) {
        Analytics.click("pinLoginButton", "Button clicked")

        if (pin.isBlank()) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            val user = realm.where(User::class.java)
                .equalTo("cashier_pin", pin)
                .findFirst()

            val store = realm.where(Store::class.java)
                .equalTo("id", session.storeId)
                .findFirst()

            if (store == null) {
                pin_login_container.visibility = View.GONE
                loginPasswordEditText.showKeyboard()
            } else if (user == null) {
                pin_input_layout.error = "Incorrect PIN"
                pin_input_layout.editText?.setText("")
                pinEntryCounter += 1
                // After the third consecutive miss, the PIN section is hidden and the user is
                // asked to use their password instead.
                if (pinEntryCounter > 2) {
                    pin_login_container.visibility = View.GONE
                    loginEmailEditText.showKeyboard()
                    password_input_layout.error = "Please login using your password"
                }
            } else if (!user.is_live || !store.is_live) {
                pin_login_container.visibility = View.GONE
                loginEmailEditText.showKeyboard()
                password_input_layout.error = "Please login using your password"
            } else {
                val auth = Auth()
                auth.token_type = tokenType
                auth.access_token = session.tokenId
                auth.user = user

                // authListener runs inside the use block, while Realm is still open, and here the
                // user is a managed object, unlike the copy in executeLocalLogin.
                authListener?.invoke(auth)
            }
        }
    }
}
