/*
 * A chained setter contract that AllSelectionModel implements, where each setter returns the
 * builder so calls can be strung together.
 */
package app.home.model;

import com.bf1.ui.home.HomeController;

public interface AllSelectionModelBuilder {
  AllSelectionModelBuilder setCategoryId(int categoryId);

  AllSelectionModelBuilder setIds(Number... ids);

  AllSelectionModelBuilder setCategoryName(String categoryName);

  AllSelectionModelBuilder setHomeControllerCallbacks(
      HomeController.CategoryListener homeControllerCallBacks);
}
