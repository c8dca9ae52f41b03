/*
 * Pairs search result items with the status and error held by BaseState, built through the
 * companion's of factory.
 */
package app.location

import app.model.SearchResultItem
import app.state.BaseState

class LocationState protected constructor() : BaseState(null, null) {
    var items: List<SearchResultItem>? = null
        private set

    companion object {
        fun of(items: List<SearchResultItem>, status: BaseState.Status, error: String?) =
            LocationState().also { it.items = items; it.status = status; it.error = error }
    }
}
