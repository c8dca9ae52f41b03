/*
 * Validates registration form input, builds a user from it and hands the user to the repository.
 * It then turns the repository's reported result into LiveData for the screen. The constructor
 * registers this view model with the repository so that results reach handleResponse. Field errors
 * are written before any request is made.
 */
package registration

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.UserPreferences
import app.common.isValidEmail
import com.bf1.R
import com.bf1.data.datamodel.authentication.RegisterResponse
import com.bf1.data.datamodel.authentication.User
import kotlinx.coroutines.launch
import timber.log.Timber

class RegistrationViewModel(private val resources: Resources, private val userHelper :UserPreferences,
    private val repository: RegistrationRepository
) :
    ViewModel() {


    val errorMessage = MutableLiveData<String>()
    val lastNameError = MutableLiveData<String>()
    val firstNameError = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    val accountCreated = MutableLiveData<Boolean>()

    init {
        repository.setViewModel(this)
    }

    /**
     * No request is made unless all three field checks pass. A missing stored Firebase id falls
     * back to an empty string.
     */
    fun createAccount(phoneNumber: String, lastName: String, firstName: String, email: String) {
        if (validateInputs(lastName, firstName, email)) {
            viewModelScope.launch {
                val user = User(
                    lastName, firstName, email, stripInternationalPrefix(phoneNumber),userHelper.getFirebaseId().orEmpty()
                )
                repository.registerUser(user)
            }
        }
    }

    /**
     * For example, "+33612345678" and "0033612345678" both become "33612345678", and a number with
     * neither prefix is returned unchanged.
     */
    private fun stripInternationalPrefix(phoneNumber: String): String {
        return when {
            phoneNumber.startsWith("+") -> {
                phoneNumber.substring(1)
            }
            phoneNumber.startsWith("00") -> {
                phoneNumber.substring(2) // Remove "00" from the start
            }
            else -> {
                phoneNumber // No known international dialing code prefix found
            }
        }
    }
    /**
     * Every field is checked even after one fails, so all errors show at once. A valid field gets
     * an empty string, which clears an earlier error.
     */
    private fun validateInputs(lastName: String, firstName: String, email: String): Boolean {
        var isValid = true
        if (lastName.isEmpty()) {
            lastNameError.value = resources.getString(R.string.pprovide_a_valid_last_name)
            isValid = false
        } else {
            lastNameError.value = ""
        }
        if (firstName.isEmpty()) {
            firstNameError.value = resources.getString(R.string.pprovide_a_valid_first_name)
            isValid = false
        } else {
            firstNameError.value = ""
        }
        if (!email.isValidEmail) {
            emailError.value = resources.getString(R.string.pprovide_a_valid_email)
            isValid = false
        } else {
            emailError.value = ""
        }
        return isValid
    }

    /**
     * Only a message equal to "CREATED" counts as success, which stores the returned user and
     * marks the account as created. Any other message is published as the error.
     */
    fun handleResponse(registerResponse: RegisterResponse) {
        if (registerResponse.message?.equals("CREATED")!!) {
            userHelper.setUser(registerResponse.user)
            accountCreated.value = true
        } else {
            errorMessage.value = registerResponse.message
            Timber.d(registerResponse.message)
        }
    }
}
