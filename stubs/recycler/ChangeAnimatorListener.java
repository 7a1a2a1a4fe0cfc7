// Stand-in for DefaultItemAnimator's change-animation listener: resets the view and ends the holder's animation.
package recycler;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ChangeAnimatorListener implements Animator.AnimatorListener {
    public final DefaultItemAnimator animator;
    public final ChangeInfo info;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int side;

    public ChangeAnimatorListener(DefaultItemAnimator animator, ChangeInfo info, ViewPropertyAnimator animation, View view, int side) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
        this.side = side;
    }

    /**
     * Unlike DefaultItemAnimator, this end callback dispatches neither change-finished nor
     * finished-when-done, and the start callback below dispatches no change-starting event.
     */
    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        // side 0 is the old holder, 1 the new one
        animator.changeAnimations.remove(side == 0 ? info.oldHolder : info.newHolder);
    }

    @Override
    public void onAnimationStart(Animator a) {
    }

    @Override
    public void onAnimationCancel(Animator a) {
    }

    @Override
    public void onAnimationRepeat(Animator a) {
    }
}
