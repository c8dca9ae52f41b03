// Stand-in for Firebase Authentication's phone verification (firebase-auth, not served here).
// verifyPhoneNumber "sends" a 6-digit code by writing it to the log (tag FirebaseAuth) and keeps it
// for lastSentCode; only that code signs in. A number not in E.164 form (+ and 7 to 15 digits) fails
// with FirebaseAuthInvalidCredentialsException. Callbacks arrive on the main thread, as with Firebase.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, forceResendingToken: ForceResendingToken) {}
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
    }

    class ForceResendingToken internal constructor()

    companion object {
        /**
         * Entries are never removed, so a sent code stays valid for any number of sign-ins, while
         * Firebase's verification session expires (ERROR_SESSION_EXPIRED).
         */
        private val sent = mutableMapOf<String, Pair<String, String>>()
        private val random = SecureRandom()

        /** The code sent last, as a test reads it from the SMS. */
        @JvmStatic
        var lastSentCode: String? = null
            private set

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            val phoneNumber = options.phoneNumber
            val handler = Handler(Looper.getMainLooper())
            if (!phoneNumber.matches(Regex("\\+[1-9][0-9]{6,14}"))) {
                handler.post {
                    callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."))
                }
                return
            }
            val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
            val verificationId = UUID.randomUUID().toString()
            synchronized(sent) { sent[verificationId] = phoneNumber to code }
            lastSentCode = code
            Log.i("FirebaseAuth", "SMS to $phoneNumber: your verification code is $code")
            // The only success callback is onCodeSent; onVerificationCompleted is never called
            // here, whereas Firebase calls it on instant verification or SMS auto-retrieval.
            handler.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)

        internal fun phoneNumberFor(verificationId: String, code: String): String? = synchronized(sent) {
            sent[verificationId]?.takeIf { it.second == code }?.first
        }
    }
}

class PhoneAuthOptions private constructor(
    val phoneNumber: String,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * The timeout is ignored, and there is no auto-retrieval for it to bound; Firebase uses it
         * as the time to wait for the SMS to be read automatically.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build() = PhoneAuthOptions(phoneNumber, checkNotNull(callbacks) { "callbacks not set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
