/*
 * Runs slide-and-fade animations on login views using android.animation object animators.
 * showDismissAnimator chains two animations: it slides one view out to the left, and when that
 * ends it lifts a second view away and reports to a caller-supplied listener. showWayAnimation and
 * showAnimation each animate a single view into place. The static methods keep no state between
 * calls, and an instance only holds a current animator that clear can cancel.
 */
package com.belrozo.zone.login.view.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import com.belrozo.base.utils.DensityUtils;

public class AnimatorHelper {

    private Animator.AnimatorListener mListener;
    private ObjectAnimator currentAnimator;
    private int currentIndex;
    private final int start;

    public AnimatorHelper(Context context) {
        start = DensityUtils.dip2px(context, 244);
    }

    public static void showDismissAnimator(View view, View followView, AnimatorCallback callback) {
        // Although the holder is named translationY, it drives translationX from 0 to minus
        // DensityUtils.dip2px(context, 244). Together with alpha going from 1 to 0 over 600 ms,
        // the view slides left while it fades out.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationX", 0, -DensityUtils.dip2px(view.getContext(), 244));
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, translationY, alpha);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // post queues this work on followView, so its height is read when the runnable
                // runs rather than when the first animation ends.
                followView.post(() -> {
                    // There are three evenly spaced keyframes. For a height of 200 px the view
                    // moves from 0 down to 100 at the halfway point, then up to -200. Alpha holds
                    // at 1 until halfway and then fades to 0.
                    PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, followView.getHeight() >> 1, -followView.getHeight());
                    PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 1, 0);
                    ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(followView, translationY, alpha);
                    animator1.setDuration(500);

                    // The callback only receives this second animation's events, so its end
                    // arrives about 1100 ms (600 + 500) after the call.
                    animator1.addListener(callback);

                    animator1.start();
                });

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setDuration(600);
        animator.start();
    }


    /**
     * It cancels only a running animator, then drops the reference so that a repeat call does
     * nothing.
     */
    public void clear() {
        if (currentAnimator != null) {
            if (currentAnimator.isRunning()) {
                currentAnimator.cancel();
            }
            currentAnimator = null;
        }
    }

    public static void showWayAnimation(View view, long duration) {
        int dip2px = DensityUtils.dip2px(view.getContext(), 244);
        view.setVisibility(View.VISIBLE);
        PropertyValuesHolder transX = PropertyValuesHolder.ofFloat("translationX", -dip2px, 0);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, transX, alpha);
        animator.setDuration(duration);
        animator.start();
    }

    public static void showAnimation(View view, boolean left) {

        view.post(() -> {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 0);
            ObjectAnimator translationX;
            // When left is true the view starts one width to the right, and when false one width
            // to the left. For example, a width of 300 gives 300 to 0 or -300 to 0.
            if (left) {
                translationX = ObjectAnimator.ofFloat(view, "translationX", view.getWidth(), 0);
            } else {
                translationX = ObjectAnimator.ofFloat(view, "translationX", -view.getWidth(), 0);
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(600);
            // The set's 600 ms duration applies to both of the animators it plays together.
            animatorSet.playTogether(alpha, translationX);
            animatorSet.start();
        });
    }
}
