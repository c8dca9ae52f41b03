/*
 * Wraps the subscription details API call in a cold flow that makes the call when collected and
 * emits its response body once.
 */
package ui.subscription

import com.bf1.data.datamodel.subscription.SubscriptionDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BaseRepository

class SubscriptionDetailsRepository : BaseRepository() {

    fun getUserSubscriptionDetails(userId: Int, platform: String): Flow<SubscriptionDetails?> = flow {
        val responseJSON = api.getUserSubscriptionDetails(userId, platform)
        emit(responseJSON.body())
    }

}
