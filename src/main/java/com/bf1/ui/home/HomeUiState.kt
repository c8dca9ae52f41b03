/*
 * Groups the page content with the callbacks the home list items need. When content is null, only
 * the live TV item is built.
 */
package com.bf1.ui.home

import com.bf1.data.datamodel.homepage.HomePageContent
import com.bf1.ui.emission.categories.CategoriesContoller
import app.common.VideoTrackingCallback

class HomeUiState(
    val content: HomePageContent? = null,
    val categoriesListener: CategoriesContoller.PostCallback? = null,
    val categoryListener: HomeController.CategoryListener? = null,
    val fragment: HomeFragment? = null,
    val playVideoEvent: VideoTrackingCallback? = null
)
