/*
 * Wraps the login call in a cold Flow that runs the request on each collection and emits exactly
 * one value.
 */
package login

import com.bf1.data.datamodel.authentication.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BaseRepository
import timber.log.Timber
import java.io.IOException

/**
 * Login by phone number on the backend.
 */
class LoginRepository : BaseRepository() {

    /**
     * Emits the login response, or null for a number the backend does not know (any non-2xx
     * answer) and for a failed call.
     */
    fun loginUser(phoneNumber: String): Flow<LoginResponse?> = flow {
        val response = try {
            // api is lateinit in BaseRepository, so collecting before injection throws.
            api.loginByPhone(phoneNumber).body()
        } catch (e: IOException) {
            // Only IOException becomes null here; other exceptions reach the collector.
            Timber.e(e)
            null
        }
        emit(response)
    }
}
