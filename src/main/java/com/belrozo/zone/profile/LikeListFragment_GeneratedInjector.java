/*
 * Declares one method that takes a LikeListFragment so a component can inject its members.
 */
package com.belrozo.zone.profile;

public interface LikeListFragment_GeneratedInjector {
  void injectLikeListFragment(LikeListFragment likeListFragment);
}
