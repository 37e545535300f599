package com.evrilor.winkndrink.ui.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * Lays the adapter's items out as a stack of cards, the item at getTopPosition() on top and up to
 * visibleCount - 1 cards beneath it. The top card follows the finger (RecyclerView turns the drag
 * into scroll calls); when it is released past swipeThreshold of the card size in an allowed
 * direction it flies off and the next card comes up, otherwise it returns. The cards beneath stack
 * exactly under the top one (StackFrom.None).
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final long ANIMATION_DURATION = 200;

    private final CardStackListener mListener;
    private int mVisibleCount = 3;
    private float mScaleInterval = 0.95f;
    private float mSwipeThreshold = 0.3f;
    private float mMaxDegree = 20.0f;
    private List<Direction> mDirections = Arrays.asList(Direction.values());
    private boolean mCanScrollHorizontal = true;
    private boolean mCanScrollVertical = true;
    private Interpolator mOverlayInterpolator = new LinearInterpolator();

    private int mTopPosition = 0;
    /**
     * The last position reported through onCardAppeared, so each top card is reported once.
     */
    private int mAppearedPosition = -1;
    /**
     * Offset of the top card from its place, in pixels.
     */
    private float mDx = 0;
    private float mDy = 0;
    private ValueAnimator mAnimator;
    private RecyclerView mRecyclerView;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        mListener = listener;
    }

    /**
     * StackFrom.None, the one value there is: the cards beneath are not shifted to a side.
     */
    public void setStackFrom(StackFrom stackFrom) {
    }

    public void setVisibleCount(int visibleCount) {
        mVisibleCount = visibleCount;
    }

    /**
     * Shift of each card beneath the top one toward the stackFrom side; with StackFrom.None there
     * is none.
     */
    public void setTranslationInterval(float translationInterval) {
    }

    /**
     * Each card beneath the top one is this much smaller than the card above it.
     */
    public void setScaleInterval(float scaleInterval) {
        mScaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        mSwipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        mMaxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        mDirections = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        mCanScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        mCanScrollVertical = canScrollVertical;
    }

    /**
     * SwipeableMethod.AutomaticAndManual, the one value there is: the top card is dragged by hand.
     */
    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
    }

    /**
     * Maps the drag ratio of the top card to how far the cards beneath have come forward.
     */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        mOverlayInterpolator = overlayInterpolator;
    }

    public int getTopPosition() {
        return mTopPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // A fling ends the drag like a plain release: stopping the scroll reports the idle state,
        // on which the card is swiped or put back.
        view.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                view.stopScroll();
                return true;
            }
        });
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.setOnFlingListener(null);
        mRecyclerView = null;
    }

    /**
     * A new adapter starts again from its first card.
     */
    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        cancelAnimation();
        mTopPosition = 0;
        mAppearedPosition = -1;
        mDx = 0;
        mDy = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (mTopPosition > itemCount) {
            mTopPosition = itemCount;
        }
        // Added from the bottom card up, so the top card is the last child and drawn above the rest.
        int last = Math.min(mTopPosition + mVisibleCount, itemCount) - 1;
        for (int position = last; position >= mTopPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        updateCards();

        if (!state.isPreLayout() && mTopPosition < itemCount && mAppearedPosition != mTopPosition && mRecyclerView != null) {
            mAppearedPosition = mTopPosition;
            final View topView = getTopView();
            final int position = mTopPosition;
            // Posted so the listener does not change views in the middle of this layout pass.
            mRecyclerView.post(() -> mListener.onCardAppeared(topView, position));
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mCanScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return mCanScrollVertical && canDrag();
    }

    private boolean canDrag() {
        return mAnimator == null && mTopPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A scroll of dx moves the content by -dx, so the card follows the finger.
        mDx -= dx;
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDy -= dy;
        onDragged();
        return dy;
    }

    private void onDragged() {
        updateCards();
        if (mListener != null && getTopView() != null) {
            mListener.onCardDragging(getDirection(), getRatio());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mAnimator == null && (mDx != 0 || mDy != 0)) {
            Direction direction = getDirection();
            if (getRatio() >= mSwipeThreshold && mDirections.contains(direction)) {
                swipe(direction);
            } else {
                animateTo(0, 0, mListener::onCardCanceled);
            }
        }
    }

    /**
     * Flies the top card off the screen in the given direction, then brings up the next card.
     */
    private void swipe(Direction direction) {
        View topView = getTopView();
        if (topView == null) {
            return;
        }
        mListener.onCardDisappeared(topView, mTopPosition);
        float toX = direction == Direction.Left ? -2f * getWidth() : direction == Direction.Right ? 2f * getWidth() : mDx;
        float toY = direction == Direction.Top ? -2f * getHeight() : direction == Direction.Bottom ? 2f * getHeight() : mDy;
        animateTo(toX, toY, () -> {
            mDx = 0;
            mDy = 0;
            mTopPosition++;
            mListener.onCardSwiped(direction);
            requestLayout();
        });
    }

    private void animateTo(float toX, float toY, Runnable onEnd) {
        final float fromX = mDx;
        final float fromY = mDy;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            mDx = fromX + (toX - fromX) * fraction;
            mDy = fromY + (toY - fromY) * fraction;
            updateCards();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                onEnd.run();
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    private View getTopView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private Direction getDirection() {
        if (Math.abs(mDx) > Math.abs(mDy)) {
            return mDx < 0 ? Direction.Left : Direction.Right;
        }
        return mDy < 0 ? Direction.Top : Direction.Bottom;
    }

    /**
     * How far the top card is from its place along the drag direction, as a share of the card
     * size, between 0 and 1.
     */
    private float getRatio() {
        Direction direction = getDirection();
        float ratio;
        if (direction == Direction.Left || direction == Direction.Right) {
            ratio = getWidth() == 0 ? 0 : Math.abs(mDx) / getWidth();
        } else {
            ratio = getHeight() == 0 ? 0 : Math.abs(mDy) / getHeight();
        }
        return Math.min(1f, ratio);
    }

    /**
     * Places the top card at the drag offset, tilted with the horizontal drag, and moves the cards
     * beneath one place forward as the top card leaves.
     */
    private void updateCards() {
        int childCount = getChildCount();
        float ratio = mOverlayInterpolator.getInterpolation(getRatio());
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int index = childCount - 1 - i;
            if (index == 0) {
                child.setTranslationX(mDx);
                child.setTranslationY(mDy);
                child.setScaleX(1f);
                child.setScaleY(1f);
                float degree = getWidth() == 0 ? 0 : mDx * mMaxDegree / getWidth();
                child.setRotation(Math.max(-mMaxDegree, Math.min(mMaxDegree, degree)));
            } else {
                float place = index - ratio;
                float scale = 1f - place * (1f - mScaleInterval);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setRotation(0f);
                child.setTranslationX(0f);
                child.setTranslationY(0f);
            }
        }
    }
}
