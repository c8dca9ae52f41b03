package dashboard

import com.bf1.weather.domain.model.ListItem

/** The dashboard: loading or not, the place's name, its days, and whether the last load failed. */
data class DashboardViewState(
    val isLoading: Boolean,
    val title: String?,
    val days: List<ListItem>,
    val failed: Boolean
)
