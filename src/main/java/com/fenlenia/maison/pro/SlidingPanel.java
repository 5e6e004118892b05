/*
 * A bottom panel that slides up to open and slides down with a fade to close, combining both
 * effects in one AnimationSet. setOpen is the only way to change state; it tracks isOpen and
 * ignores calls that do not change it. An animated close does not set the view GONE itself and
 * leaves that to the listener attached to the movement. SavedState parcels one int after the base
 * state.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SlidingPanel extends LinearLayout
{
    /**
     * Milliseconds; the constructor replaces it with the slideDuration attribute, falling back to
     * 300.
     */
    private int slideDuration = 300;

    private boolean isOpen = false;
    /**
     * The fade loaded in the constructor; setOpen adds it only on an animated close.
     */
    private Animation slideAnimation = null;

    Animation.AnimationListener animationListener = new PanelHideListener(this);

    public SlidingPanel(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
        // The slide duration in milliseconds. It falls back to 300.
        slideDuration = a.getInt(R.styleable.SlidingPanel_slideDuration, 300);
        a.recycle();
        slideAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
    }

    public final void setOpen(boolean visible, boolean animate)
    {
        if (visible == isOpen)
        {
            return; // no change
        }
        Rect rect = new Rect();
        // False when no part of the panel is visible, for example before layout or when it is
        // off-screen; closing then hides it at once instead of animating.
        boolean contains = getLocalVisibleRect(rect);

        TranslateAnimation slideMovement = null;
        // compose 2 animations so that effects are cumulative (alpha + translate)
        AnimationSet slideAnimations = new AnimationSet(true);
        isOpen = visible;
        if (isOpen)
        {
            // The layout params are replaced on every open, so the panel must sit in a
            // RelativeLayout. It is pinned full-width to the parent bottom, and any params set in
            // XML are lost.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            setLayoutParams(layoutParams);
            setVisibility(View.VISIBLE);
            if (animate)
            {
                // Starts getHeight() pixels below and ends in place; at height 120 it slides from
                // 120 to 0. Before layout the height is 0, so there is no visible movement.
                slideMovement = new TranslateAnimation(0f, 0f, getHeight(), 0F);
            }
        }
        else
        {
            // slide closed
            if (animate && contains)
            {
                // The reverse of the opening slide: it moves from 0 down to the panel height while
                // the fade runs.
                slideMovement = new TranslateAnimation(0f, 0f, 0f, getHeight());
                slideMovement.setAnimationListener(this.animationListener);
                slideAnimations.addAnimation(slideAnimation);   // fade out
            }
            else
            {
                setVisibility(View.GONE);
            }
        }
        // slideMovement is null when animate is false or on a close that skipped animation, so no
        // empty set is started.
        if (animate && slideMovement != null)
        {
            slideAnimations.addAnimation(slideMovement);
            slideAnimations.setDuration(slideDuration);
            slideAnimations.setInterpolator(new AccelerateInterpolator(1.0F));
            startAnimation(slideAnimations);
        }
    }

    /**
     * Stores one int after the base view state. writeToParcel must write fields in the same order
     * the Parcel constructor reads them.
     */
    static class SavedState extends View.BaseSavedState
    {
        /**
         * Parcelable looks up a static field named CREATOR, so this name cannot change.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        int value;

        private SavedState(Parcel parcel)
        {
            super(parcel);
            this.value = parcel.readInt();
        }

        SavedState(Parcel parcel, byte b)
        {
            this(parcel);
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(value);
        }
    }
}
