/*
 * Sends a registration request and reports the outcome to the view model stored through
 * setViewModel. registerUser only enqueues the call, and the result arrives later in
 * RegisterCallback. The callback passes on either the server's body or a fresh response whose
 * message is a localized error chosen by status code. If no view model has been set, outcomes are
 * dropped by the safe calls.
 */
package registration

import android.content.res.Resources
import com.bf1.R
import com.bf1.data.datamodel.authentication.RegisterResponse
import com.bf1.data.datamodel.authentication.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.BaseRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RegistrationRepository(private val resources: Resources) : BaseRepository() {
    private var viewModel: RegistrationViewModel? = null

    suspend fun registerUser(user: User) =
        withContext(Dispatchers.IO) {
            // Each call gets its own blank response, which carries the error message whenever the
            // server's reply body is not used.
            val registerResponse = RegisterResponse()
            api.register(user)
                .enqueue(RegisterCallback(this@RegistrationRepository, registerResponse))

        }

    fun setViewModel(registerViewModel: RegistrationViewModel) {
        viewModel = registerViewModel
    }

    private class RegisterCallback(
        private val repository: RegistrationRepository,
        private val registerResponse: RegisterResponse
    ) : Callback<RegisterResponse> {

        override fun onResponse(
            call: Call<RegisterResponse>,
            response: Response<RegisterResponse>
        ) {
            // For example, a 409 reply yields the existing-number message, 422 the
            // email-already-used message, and any other non-201 code the generic creation error.
            when (response.code()) {
                201 -> repository.viewModel?.handleResponse(response.body()!!)
                409 -> {
                    registerResponse.message =
                        repository.resources.getString(R.string.compte_avec_numero_existe)
                    repository.viewModel?.handleResponse(registerResponse)
                }
                422 -> {
                    registerResponse.message =
                        repository.resources.getString(R.string.emaile_deja_utilise)
                    repository.viewModel?.handleResponse(registerResponse)
                }
                else -> {
                    registerResponse.message =
                        repository.resources.getString(R.string.erreur_creation_compte)
                    repository.viewModel?.handleResponse(registerResponse)
                }
            }

        }

        /**
         * Network or conversion failures reuse the generic creation error and are also logged.
         */
        override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
            registerResponse.message =
                repository.resources.getString(R.string.erreur_creation_compte)
            repository.viewModel?.handleResponse(registerResponse)
            Timber.e(t)
        }

    }
}
