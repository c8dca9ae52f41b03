/*
 * An Epoxy model for one post card, built on VideoPostModel and its VideoPostHolder and inflated
 * from epoxy_post_card. Every setter calls onMutation, writes one VideoPostModel field directly or
 * through its setter, and returns this so calls chain. equals, hashCode and toString cover the
 * post's data but not the callback, the fragment or the tracking callback.
 */
package app.home.model;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import app.common.VideoTrackingCallback;
import app.ui.BaseFragment;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.bf1.R;
import com.bf1.ui.emission.categories.CategoriesContoller;

/**
 * The post card of the home carousels, the all-selection and category lists and the related posts.
 * Each setter has the other names its controllers call it by (the unprefixed ones as Epoxy
 * generates them); they all write the same VideoPostModel field.
 */
@SuppressLint("NonConstantResourceId")
public class PostCardModel extends VideoPostModel implements GeneratedModel<VideoPostModel.VideoPostHolder> {

  /**
   * Adds through the base class first, then records the model's state so the bind checks below can
   * detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected VideoPostHolder createNewHolder(ViewParent parent) {
    return new VideoPostHolder();
  }

  /**
   * Epoxy calls this before binding and handlePostBind after. With debug validation on, a model
   * whose state changed since it was added throws with the given message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, VideoPostHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(VideoPostHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Overridden only to return PostCardModel, so chained calls keep this class's setters.
   */
  @Override
  public PostCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostCardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * setIds and id(Number...) end in the same base call, which Epoxy turns into one long model id.
   */
  public PostCardModel setIds(Number... ids) {
    return id(ids);
  }

  /** The post id, passed back when the card is selected. */
  public PostCardModel setItemId(int postId) {
    // onMutation runs before the write so Epoxy can flag a change made after the model was added.
    // The value reaches VideoPostModel through setPostId.
    onMutation();
    setPostId(postId);
    return this;
  }

  public PostCardModel setId(int postId) { return setItemId(postId); }

  public PostCardModel postId(int postId) { return setItemId(postId); }

  /**
   * The VOD stream's URL; content_url and vodStreamingUrl are the same call.
   */
  public PostCardModel setVodStreamingUrl(String url) {
    onMutation();
    this.vodStreamingUrl = url;
    return this;
  }

  public PostCardModel vodStreamingUrl(String url) { return setVodStreamingUrl(url); }

  public PostCardModel content_url(String url) { return setVodStreamingUrl(url); }

  /**
   * The stream's poster image is stored as previewUrl; thumb_url and vodStreamingPosterImgUrl
   * forward here.
   */
  public PostCardModel setVodStreamingPosterImgUrl(String url) {
    onMutation();
    this.previewUrl = url;
    return this;
  }

  public PostCardModel vodStreamingPosterImgUrl(String url) { return setVodStreamingPosterImgUrl(url); }

  public PostCardModel thumb_url(String url) { return setVodStreamingPosterImgUrl(url); }

  /**
   * Stored through setImageUrl and compared by equals through getImageUrl; visual and coverImage
   * forward here.
   */
  public PostCardModel setCoverImage(String url) {
    onMutation();
    setImageUrl(url);
    return this;
  }

  public PostCardModel coverImage(String url) { return setCoverImage(url); }

  public PostCardModel visual(String url) { return setCoverImage(url); }

  /** 0 article (image), 1 video. */
  public PostCardModel setContentType(int contentType) {
    // Written through setMediaType, which toString reports back under the label contentType.
    onMutation();
    setMediaType(contentType);
    return this;
  }

  public PostCardModel contentType(int contentType) { return setContentType(contentType); }

  public PostCardModel type(int contentType) { return setContentType(contentType); }

  /** For a video: 1 VOD stream, 0 YouTube. */
  public PostCardModel setContentSource(int contentSource) {
    // Written through setHasVod; equals and toString read it back through getHasVod.
    onMutation();
    setHasVod(contentSource);
    return this;
  }

  public PostCardModel contentSource(int contentSource) { return setContentSource(contentSource); }

  public PostCardModel content_source(int contentSource) { return setContentSource(contentSource); }

  public PostCardModel setYoutubeId(String youtubeId) {
    onMutation();
    this.youtubeVideoId = youtubeId;
    return this;
  }

  public PostCardModel youtubeId(String youtubeId) { return setYoutubeId(youtubeId); }

  /** The label above the title; an empty name hides it. */
  public PostCardModel setCategoryName(String categoryName) {
    // keepScreen, setSubtitle and trackingCategory all forward here, so each of them replaces the
    // same label.
    onMutation();
    this.categoryName = categoryName;
    return this;
  }

  public PostCardModel categoryName(String categoryName) { return setCategoryName(categoryName); }

  public PostCardModel keepScreen(String categoryName) { return setCategoryName(categoryName); }

  public PostCardModel setSubtitle(String categoryName) { return setCategoryName(categoryName); }

  public PostCardModel trackingCategory(String categoryName) { return setCategoryName(categoryName); }

  /**
   * The post title is stored as postTitle; name and postName forward here.
   */
  public PostCardModel setName(String name) {
    onMutation();
    this.postTitle = name;
    return this;
  }

  public PostCardModel name(String name) { return setName(name); }

  public PostCardModel postName(String name) { return setName(name); }

  /**
   * The publish date is kept as the string given, with no parsing; date and publishDatetime
   * forward here.
   */
  public PostCardModel setPublishDatetime(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public PostCardModel publishDatetime(String date) { return setPublishDatetime(date); }

  public PostCardModel date(String date) { return setPublishDatetime(date); }

  /**
   * Four more names forward here. The callback takes no part in equals or hashCode, so replacing
   * only the callback leaves the model equal to what it was before.
   */
  public PostCardModel setCallback(CategoriesContoller.PostCallback callback) {
    onMutation();
    this.postCallBacks = callback;
    return this;
  }

  public PostCardModel setPostCallbacks(CategoriesContoller.PostCallback callback) { return setCallback(callback); }

  public PostCardModel postCallbacks(CategoriesContoller.PostCallback callback) { return setCallback(callback); }

  public PostCardModel postCallback(CategoriesContoller.PostCallback callback) { return setCallback(callback); }

  public PostCardModel callback(CategoriesContoller.PostCallback callback) { return setCallback(callback); }

  /**
   * The hosting fragment, which is also left out of equals and hashCode.
   */
  public PostCardModel setFragment(BaseFragment fragment) {
    onMutation();
    this.fragment = fragment;
    return this;
  }

  public PostCardModel fragment(BaseFragment fragment) { return setFragment(fragment); }

  /**
   * The video tracking callback is stored as playVideoEvent; the method named playVideoEvent
   * forwards here.
   */
  public PostCardModel setTrackingManager(VideoTrackingCallback playVideoEvent) {
    onMutation();
    this.playVideoEvent = playVideoEvent;
    return this;
  }

  public PostCardModel playVideoEvent(VideoTrackingCallback playVideoEvent) { return setTrackingManager(playVideoEvent); }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PostCardModel) || !super.equals(o)) return false;
    PostCardModel that = (PostCardModel) o;
    // Int fields compare by value and strings through Objects.equals, which treats two nulls as
    // equal. For example, two cards for post 12 whose titles are both null match on the title.
    return getPostId() == that.getPostId()
        && getMediaType() == that.getMediaType()
        && getHasVod() == that.getHasVod()
        && java.util.Objects.equals(getImageUrl(), that.getImageUrl())
        && java.util.Objects.equals(vodStreamingUrl, that.vodStreamingUrl)
        && java.util.Objects.equals(previewUrl, that.previewUrl)
        && java.util.Objects.equals(youtubeVideoId, that.youtubeVideoId)
        && java.util.Objects.equals(categoryName, that.categoryName)
        && java.util.Objects.equals(postTitle, that.postTitle)
        && java.util.Objects.equals(date, that.date);
  }

  @Override
  public int hashCode() {
    // Callbacks, fragment and tracking callback are left out, as DoNotHash says.
    return 31 * super.hashCode() + java.util.Objects.hash(getPostId(), getMediaType(), getHasVod(),
        getImageUrl(), vodStreamingUrl, previewUrl, youtubeVideoId, categoryName, postTitle, date);
  }

  @Override
  public String toString() {
    // Shows only the post id, the title and the two int fields, followed by the base class's own
    // text.
    return "PostCardModel_{postId=" + getPostId() + ", name=" + postTitle + ", contentType="
        + getMediaType() + ", contentSource=" + getHasVod() + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_post_card;
  }
}
