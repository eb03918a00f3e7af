package com.belrozo.zone.login.view.animator;

import android.animation.AnimatorListenerAdapter;

/**
 * Told of the follow-up animation of AnimatorHelper.showDismissAnimator; override the moments
 * wanted (usually onAnimationEnd).
 */
public abstract class AnimatorCallback extends AnimatorListenerAdapter {
}
