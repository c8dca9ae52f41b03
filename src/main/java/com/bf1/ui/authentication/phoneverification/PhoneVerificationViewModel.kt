/*
 * Drives phone-number sign-in. A screen calls startPhoneVerification, which either skips SMS
 * verification for one number read from remote config or asks Firebase phone auth to send a code;
 * verifyCode later turns the typed code into a credential. The code path, automatic verification
 * and the bypass all end in a repository lookup whose outcome is published on the LiveData fields.
 * verificationId and phoneNumber are written by the start step and read by the later steps, so
 * verifyCode only works after onCodeSent has fired. Each new lookup replaces the previous one
 * through verificationJob.
 */
package com.bf1.ui.authentication.phoneverification

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bf1.R
import com.bf1.data.datamodel.authentication.User
import com.bf1.data.datamodel.subscription.UserSubscription
import com.bf1.util.FeatureFlag
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import login.LoginRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import app.common.UserPreferences
import app.common.cancelIfActive
import java.util.concurrent.TimeUnit

/**
 * Holds the verification state for one screen and reports results to the view only through the
 * MutableLiveData fields, which are written with .value from Firebase main-thread callbacks and
 * viewModelScope.
 */
class PhoneVerificationViewModel(
    private val resources: Resources,
    private val repository: LoginRepository,
    private val userHelper: UserPreferences,
   private val remoteConfig: FirebaseRemoteConfig
) : ViewModel() {
    val phoneNumberError = MutableLiveData<String>()
    val codeError = MutableLiveData<String>()
    val codeSent = MutableLiveData<Boolean>()
    val authenticated = MutableLiveData<Boolean>()
    /**
     * Set once per emitted lookup result; a null response and a response without a user both lead
     * to REGISTRATION_PAGE.
     */
    val navigationTarget = MutableLiveData<NavigationTarget>()
    val verificationInProgress = MutableLiveData<Boolean>()
    /**
     * Read-only view of the last number passed to startPhoneVerification, including an empty one
     * that failed validation.
     */
    val enteredPhoneNumber: String
        get() = phoneNumber
    private var phoneNumber: String = ""
    /**
     * Filled by onCodeSent and needed by verifyCode; it stays empty until a code has been sent.
     */
    private var verificationId: String = ""
    /**
     * Collects the Firebase uid and the trimmed phone number during sign-in; it is reused across
     * attempts, so a later sign-in overwrites its fields.
     */
    private var user = User()

    /**
     * Keeps one repository lookup at a time: each new sign-in or bypass cancels the running one
     * before launching its own.
     */
    private var verificationJob: Job? = null

    enum class NavigationTarget {
        REGISTRATION_PAGE,
        HOME_PAGE,
        SUBSCRIPTION_PAGE
    }

    /** Démarrer la vérification du numéro */
    fun startPhoneVerification(phoneNumber: String, activity: Activity) {
        // Stored before validation so that enteredPhoneNumber and autoStartVerification see the
        // value even when it is rejected.
        this.phoneNumber = phoneNumber

        // An empty number stops here with a message and no Firebase call.
        if (phoneNumber.isEmpty()) {
            phoneNumberError.value = resources.getString(R.string.renseigner_numero_telephone)
            return
        }

        // Drops the first character, e.g. "+15550001111" becomes "15550001111", so the comparison
        // and the repository get the number without its leading sign.
        val phoneNumberformated = phoneNumber.substring(1)
        val phoneList = remoteConfig.getString(FeatureFlag.WHITE_LIST_PHONE_NUMBER.key)
        // Only an exact match with the remote config value skips SMS verification and logs in
        // directly.
        if (phoneNumberformated == phoneList) {
            bypassAuthentication(phoneNumberformated)
        } else {
            val callbacks =
                object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    /** Appelé lorsque le code est envoyé */
                    override fun onCodeSent(
                        verificationId: String,
                        forceResendingToken: PhoneAuthProvider.ForceResendingToken,
                    ) {
                        // Tells the view to show the code field; the id saved next is what
                        // verifyCode pairs with the typed code.
                        codeSent.value = true
                        this@PhoneVerificationViewModel.verificationId = verificationId
                    }

                    /** Appelé lorsque la vérification est auto-complétée */
                    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                        // Auto-retrieval never goes through verifyCode, so the number is
                        // remembered here for autoStartVerification before signing in.
                        userHelper.setAuthenticatedNumber(phoneNumber)
                        signInWithCredential(credential, phoneNumber)
                    }

                    /** Appelé en cas d'échec de vérification */
                    override fun onVerificationFailed(e: FirebaseException) {
                        // The first two cases reset codeSent so the view returns to number entry;
                        // any other failure only ends the in-progress state and shows the
                        // invalid-code message.
                        if (e is FirebaseAuthInvalidCredentialsException) {
                            codeSent.value = false
                            phoneNumberError.value = resources.getString(R.string.numero_invalide)
                            // Invalid request
                            Timber.w(e)
                        } else if (e is FirebaseTooManyRequestsException) {
                            codeSent.value = false
                            phoneNumberError.value =
                                resources.getString(R.string.erreur_phone_authentification)
                            Timber.w(e)
                        } else {
                            verificationInProgress.value = false
                            phoneNumberError.value = resources.getString(R.string.code_invalide)
                            Timber.e(resources.getString(R.string.code_invalide))
                        }
                        Timber.i("The provided phone number is $phoneNumber")
                    }
                }

            val options =
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                    .setPhoneNumber(phoneNumber) // Numéro complet avec indicatif
                    .setTimeout(60L, TimeUnit.SECONDS)
                    .setActivity(activity) // Activité associée
                    .setCallbacks(callbacks)
                    .build()

            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }

    /** Vérifier le code recu */
    fun verifyCode(code: String) {
        if (code.isEmpty()) {
            codeError.value = resources.getString(R.string.renseigner_code_verification)
            return
        }

        // Uses the verificationId saved by onCodeSent, so this call must follow a sent code from
        // startPhoneVerification in the same ViewModel.
        val credential = PhoneAuthProvider.getCredential(verificationId, code)
        signInWithCredential(credential, phoneNumber)
    }

    /** Connecter avec Firebase */
    private fun signInWithCredential(credential: PhoneAuthCredential, phoneNumber: String) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener { task: Task<AuthResult> ->
                if (task.isSuccessful) {
                    // The uid is stored only when the result carries a user; the lookup below runs
                    // either way.
                    task.result?.user?.uid?.let { uid ->
                        user.firebase_id = uid
                        userHelper.setFirebaseId(uid)
                    }
                    // Same first-character trim as in startPhoneVerification, so the repository
                    // always receives the number in one form.
                    user.phoneNumber = phoneNumber.substring(1)
                    verificationJob?.cancelIfActive()
                    // Each value the flow emits is handled on its own: return@collect skips the
                    // rest for that value only, and a later emission can still set a new target.
                    verificationJob = viewModelScope.launch {
                        repository.loginUser(user.phoneNumber)
                            .collect { value ->
                                val response = value ?: run {
                                    navigationTarget.value = NavigationTarget.REGISTRATION_PAGE
                                    return@collect
                                }
                                val userResponse = response.user ?: run {
                                    navigationTarget.value = NavigationTarget.REGISTRATION_PAGE
                                    return@collect
                                }
                                userHelper.setUser(userResponse)
                                userHelper.setLoggedIn(true)
                                // A user without subscription info is sent to subscribe rather
                                // than home.
                                val subscription = response.user_subscription_infos
                                if (subscription != null) {
                                    navigateBySubscription(subscription)
                                } else {
                                    navigationTarget.value = NavigationTarget.SUBSCRIPTION_PAGE
                                }
                            }
                    }
                } else {
                    // Only a wrong code is shown to the user; any other failure is logged and
                    // leaves the screen unchanged.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                        verificationInProgress.value = false
                        codeError.value = resources.getString(R.string.code_invalide)
                        Timber.e(task.exception)
                    } else {
                        Timber.w(task.exception)
                    }
                    Timber.i("The provided phone number is $phoneNumber")
                }
            }
    }

    /**
     * Receives the number already trimmed, unlike signInWithCredential, which trims it itself.
     */
    private fun bypassAuthentication(phoneNumber: String) {
        verificationJob?.cancelIfActive()
        verificationJob = viewModelScope.launch {
            repository.loginUser(phoneNumber)
                .collect { value ->
                    val response = value ?: run {
                        navigationTarget.value = NavigationTarget.REGISTRATION_PAGE
                        return@collect
                    }
                    val userResponse = response.user ?: run {
                        navigationTarget.value = NavigationTarget.REGISTRATION_PAGE
                        return@collect
                    }
                    userHelper.setUser(userResponse)
                    userHelper.setLoggedIn(true)
                    // Marks the session as having skipped phone verification and signals success
                    // through authenticated instead of navigationTarget.
                    userHelper.setBypassAuthentication(true)
                    authenticated.value = true
                }
        }
    }

    /** Active subscriptions go to the home page, all others to the subscription page. */
    private fun navigateBySubscription(subscription: UserSubscription) {
        // Only the exact value 1 counts as active; 0 or any other value leads to
        // SUBSCRIPTION_PAGE.
        if (subscription.active == 1)
            navigationTarget.value = NavigationTarget.HOME_PAGE
        else
            navigationTarget.value = NavigationTarget.SUBSCRIPTION_PAGE
    }
    fun autoStartVerification(activity: Activity){
      // Prefers the number saved after a completed automatic verification and falls back to the
      // last number entered here, which is empty until startPhoneVerification has run and then
      // yields the empty-number error.
      startPhoneVerification(userHelper.getAuthenticatedNumber() ?: phoneNumber, activity)
    }
}
