/*
 * A chained setter contract that LiveVideoPlayerModel implements. There, setItemId and setTitle
 * both write the base Epoxy id, so the later of the two calls decides the id.
 */
package app.home.model;

import app.common.VideoTrackingCallback;
import com.bf1.ui.emission.categories.CategoriesContoller;
import com.bf1.ui.home.HomeFragment;

public interface LiveVideoPlayerModelBuilder {
  LiveVideoPlayerModelBuilder setFragment(HomeFragment fragment);

  LiveVideoPlayerModelBuilder setItemId(long itemId);

  LiveVideoPlayerModelBuilder setTitle(CharSequence title);

  LiveVideoPlayerModelBuilder setPlayVideoEvent(VideoTrackingCallback playVideoEvent);

  LiveVideoPlayerModelBuilder setPostCallbacks(CategoriesContoller.PostCallback postCallBacks);
}
