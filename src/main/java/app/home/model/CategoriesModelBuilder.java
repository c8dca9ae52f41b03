/*
 * A chained setter contract for a category model. It covers display values (icon, label, subtitle,
 * count, span size), identifiers (slug, key, code, category name, position, ids), a PostCallback,
 * a click tracking callback and a source fragment. Every setter returns the builder for chaining.
 */
package app.home.model;

import app.common.VideoTrackingCallback;
import app.ui.BaseFragment;
import com.bf1.ui.emission.categories.CategoriesContoller;

public interface CategoriesModelBuilder {
  CategoriesModelBuilder setIcon(String icon);

  CategoriesModelBuilder setLabel(String label);

  CategoriesModelBuilder setSubtitle(String subtitle);

  CategoriesModelBuilder setSlug(String slug);

  CategoriesModelBuilder setCount(int count);

  CategoriesModelBuilder setCallbacks(CategoriesContoller.PostCallback callbacks);

  CategoriesModelBuilder setClickListener(VideoTrackingCallback clickListener);

  CategoriesModelBuilder setSource(BaseFragment source);

  CategoriesModelBuilder setKey(String key);

  CategoriesModelBuilder setCode(String code);

  CategoriesModelBuilder setCategoryName(String categoryName);

  CategoriesModelBuilder setPosition(int position);

  /**
   * Takes any number of Number values, like AllSelectionModel.setIds, which forwards to Epoxy's
   * id(Number...).
   */
  CategoriesModelBuilder setIds(Number... ids);

  CategoriesModelBuilder setSpanSize(int spanSize);
}
