package com.fenlenia.maison.pro;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlidingOverlay {

	boolean visible = false;
	FallbackListener listener;
	private boolean dismissed = false;
	
	/**
	 * An instance should provide implementation for this method to setup the inflated View.
	 * 
	 * This is only called when canShow() has returned true.
	 * 
	 * @param activity The Activity which is host for the overlay.
	 * @param banner The inflated UI View associated with this overlay.
	 * 
	 * @return True if the overlay was setup successfully, false otherwise.
	 */
	protected abstract boolean setupView(Activity activity, View banner);
		
	/**
	 * Hook for the host Activity; does nothing by default.
	 * 
	 * @param activity The Activity which is host for the overlay.
	 */
	protected void onEnter(Activity activity) {
		// do nothing by default
	}
	
	/**
	 * Hook for the host Activity; does nothing by default.
	 * 
	 * @param activity The Activity which is host for the overlay.
	 */
	protected void onExit(Activity activity) {
		// do nothing by default
	}
	
	/**
	 * Called to determine whether or not this type of overlay can be shown.
	 * @return True if it can be shown, false otherwise.
	 */
	protected abstract boolean canShow();

	/**
	 * Hook for the host Activity; does nothing by default.
	 * 
	 * @param activity The Activity which is host for the overlay.
	 */
	protected void onDismissed(Activity activity) {
		// do nothing by default
	}	
	
	/**
	 * An instance should provide implementation for this method to return a resource id for the XML
	 * layout to inflate.
	 * 
	 * @return The id of the resource.
	 */
	protected abstract int getLayoutId();
	
	/**
	 * An instance should call this to show the overlay.
	 * 
	 * @param activity The Activity which is host for the overlay.
	 * @param parent The ViewGroup the inflated View is added to.
	 * @param adOptions The direction in which the View slides out after a delay.
	 * 
	 * @return True if the overlay View was inflated and added, false otherwise.
	 */
	public boolean show(Activity activity, ViewGroup parent, AdOptions adOptions) {
		
		// Stays false when canShow() is false, the inflater is null, inflation yields no view or
		// setupView fails.
		boolean result = false;
		
		if (activity == null) {
			return false;
		}
		
		if (parent == null) {
			return false;
		}
		
		LayoutInflater inflater = activity.getLayoutInflater();

		int layoutId = getLayoutId();
		
		View view = null;
		
		// When canShow() is false nothing is inflated or added, and show returns false.
		if (canShow() && inflater != null) {
			// Inflated with a null root, so the layout root's layout_ attributes are ignored and
			// addView gives it default params.
			view = inflater.inflate(layoutId, null);
			if (view != null && !setupView(activity, view))
				view = null;
		}

		if (view != null) {			
			parent.addView(view);			
			TranslateAnimation animation = null;
			switch ( adOptions ) {
			case UP:	
				// When animations are not allowed, the view stays in place and never slides out.
				if ( ActivityUtils.allowsAnimation(activity) ) {	
					Handler handler = new Handler();
					// Moves from its own position to one full own-height upward (toY -1 relative
					// to self) over 500 ms.
					animation =	new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -1 );
	                animation.setDuration(500);
					animation.setInterpolator(new AccelerateInterpolator(1.0f));			
	                animation.setAnimationListener(new VisibilityAnimationListener(view));			
                    // Starts 20000 ms (20 s) after show. The Handler binds to the calling thread's
                    // Looper, so show must run on a thread that has one.
                    handler.postDelayed(new AnimationRunnable(view, animation), 20000);
                    result = true;
				}					
                break;
			case DOWN:                   
				if ( ActivityUtils.allowsAnimation(activity) ) {
					Handler handler = new Handler();
                    // Same slide, but downward by one own height (toY 1 relative to self).
                    animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                         Animation.RELATIVE_TO_SELF, 0,
                         Animation.RELATIVE_TO_SELF, 0,
                         Animation.RELATIVE_TO_SELF, 1 );
                    animation.setDuration(500);
					animation.setInterpolator(new AccelerateInterpolator(1.0f));			
                    animation.setAnimationListener(new VisibilityAnimationListener(view));		
                    handler.postDelayed(new AnimationRunnable(view, animation), 20000);
                    result = true;
				}					
                break;            
            default: //none
            	break;
			}
			// Any view that was added reports true, whether or not an animation was scheduled.
			result = true;
		}

		return result;	
	}
}
