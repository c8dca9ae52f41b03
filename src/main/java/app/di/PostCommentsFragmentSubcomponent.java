/*
 * Declares the AndroidInjector for PostCommentsFragment; its Builder creates one from a given
 * fragment instance.
 */
package app.di;

import com.bf1.ui.postdetails.postcomments.PostCommentsFragment;

import dagger.android.AndroidInjector;

public interface PostCommentsFragmentSubcomponent extends AndroidInjector<PostCommentsFragment> {
  interface Builder extends AndroidInjector.Factory<PostCommentsFragment> {
  }
}
