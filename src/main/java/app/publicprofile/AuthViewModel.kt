/*
 * Keeps the signed-in user as observable data loaded from stored preferences. refreshUser reloads
 * it. logOut ends the purchases and Firebase sessions, clears the stored user, then republishes
 * what the store now returns.
 */
package app.publicprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.UserPreferences
import com.bf1.data.datamodel.authentication.User
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases

class AuthViewModel(
  private val userHelper: UserPreferences,
) : ViewModel() {
  private val currentUser = MutableLiveData<User>()

  fun refreshUser() {
    // This uses setValue, so it must be called on the main thread.
    currentUser.value = userHelper.getUser()
  }

  fun getCurrentUser(): MutableLiveData<User> = currentUser

  fun logOut() {
    Purchases.sharedInstance.logOut()
    FirebaseAuth.getInstance().signOut()
    userHelper.setUser(null)
    currentUser.value = userHelper.getUser()
  }
}
