// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), phone
// sign-in only, with the members the app calls. See PhoneAuthProvider for how codes are "sent".
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

class FirebaseAuth private constructor() {

    /**
     * Kept in memory only, so each new process starts signed out, whereas Firebase restores the
     * signed-in user.
     */
    var currentUser: FirebaseUser? = null
        private set

    /** Succeeds only when the credential carries the code sent for its verification id. */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        // The task comes back already complete; Firebase completes it only after a server round
        // trip.
        val phoneNumber = PhoneAuthProvider.phoneNumberFor(credential.verificationId, credential.smsCode)
            ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid."))
        val user = FirebaseUser(UUID.nameUUIDFromBytes(phoneNumber.toByteArray()).toString(), phoneNumber)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(val uid: String, val phoneNumber: String)

class AuthResult(val user: FirebaseUser?)

class PhoneAuthCredential(val verificationId: String, val smsCode: String)

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)
