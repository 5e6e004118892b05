/*
 * Holds static slots for fourteen overlay networks and forwards activity lifecycle events to the
 * non-null slots, walking them in the same order in each method. As a FallbackListener it also
 * keeps a cursor, mCurrentFallbackIndex. getNextFallbackNetwork advances the cursor on each call,
 * and resetFallbackIndex rewinds it to 0. When a network is picked, the manager registers itself
 * as its listener, marks it visible, looks up its layout inside the given container and calls
 * setupView. All state is static, so every instance and every activity shares the same networks
 * and cursor.
 */
package com.fenlenia.maison.pro;

import android.app.Activity;
import android.view.View;

public final class FallbackManager implements FallbackListener {
	/**
	 * Each slot is null until assigned, and every lifecycle method skips a null slot. Within this
	 * class only mLeadBolt is ever assigned, lazily in getNextFallbackNetwork.
	 */
	private static FallbackNetworkOne mSlidingOne;
	private static NoOpPromoHandler3 mSlidingTwo;
	private static NoOpPromoHandler4 mSlidingThree;
	private static NoOpAdProviderA mSlidingFour;
	private static NoOpPromoHandler1 mSlidingFive;
	private static NoOpPromoHandler2 mLeadBolt;
	private static FallbackNetworkSix mSlidingSix;
	private static NoOpAdProviderD mSlidingSeven;
	private static NoOpPromoHandler5 mSlidingEight;
	private static NoOpNetwork mServerSlider;
	private static NoOpPromoHandler6 mSlidingFivePointNine;
	private static NoOpAdProviderC mSlidingSixPointFive;
	private static NoOpAdProviderB mSlidingSevenPointFive;
	private static NoOpPromoHandler7 mSlidingEightPointFive;

	/**
	 * Creates no network; it only calls onEnter with the activity on each slot that is already
	 * set.
	 */
	static void onCreateNetworks(Activity activity) {
		if (mSlidingOne != null) {
			mSlidingOne.onEnter(activity);
		}
		if (mSlidingTwo != null) {
			mSlidingTwo.onEnter(activity);
		}
		if (mSlidingThree != null) {
			mSlidingThree.onEnter(activity);
		}
		if (mSlidingFour != null) {
			mSlidingFour.onEnter(activity);
		}
		if (mSlidingFive != null) {
			mSlidingFive.onEnter(activity);
		}
		if (mLeadBolt != null) {
			mLeadBolt.onEnter(activity);
		}
		if (mSlidingSix != null) {
			mSlidingSix.onEnter(activity);
		}
		if (mSlidingSeven != null) {
			mSlidingSeven.onEnter(activity);
		}
		if (mSlidingEight != null) {
			mSlidingEight.onEnter(activity);
		}
		if (mServerSlider != null) {
			mServerSlider.onEnter(activity);
		}
		if (mSlidingFivePointNine != null) {
			mSlidingFivePointNine.onEnter(activity);
		}
		if (mSlidingSixPointFive != null) {
			mSlidingSixPointFive.onEnter(activity);
		}
		if (mSlidingSevenPointFive != null) {
			mSlidingSevenPointFive.onEnter(activity);
		}
		if (mSlidingEightPointFive != null) {
			mSlidingEightPointFive.onEnter(activity);
		}
	}

	/**
	 * Calls onExit, not a resume-named method, on each non-null slot, in the same order as
	 * onCreateNetworks.
	 */
	static void onResumeNetworks(Activity activity) {
		if (mSlidingOne != null) {
			mSlidingOne.onExit(activity);
		}
		if (mSlidingTwo != null) {
			mSlidingTwo.onExit(activity);
		}
		if (mSlidingThree != null) {
			mSlidingThree.onExit(activity);
		}
		if (mSlidingFour != null) {
			mSlidingFour.onExit(activity);
		}
		if (mSlidingFive != null) {
			mSlidingFive.onExit(activity);
		}
		if (mLeadBolt != null) {
			mLeadBolt.onExit(activity);
		}
		if (mSlidingSix != null) {
			mSlidingSix.onExit(activity);
		}
		if (mSlidingSeven != null) {
			mSlidingSeven.onExit(activity);
		}
		if (mSlidingEight != null) {
			mSlidingEight.onExit(activity);
		}
		if (mServerSlider != null) {
			mServerSlider.onExit(activity);
		}
		if (mSlidingFivePointNine != null) {
			mSlidingFivePointNine.onExit(activity);
		}
		if (mSlidingSixPointFive != null) {
			mSlidingSixPointFive.onExit(activity);
		}
		if (mSlidingSevenPointFive != null) {
			mSlidingSevenPointFive.onExit(activity);
		}
		if (mSlidingEightPointFive != null) {
			mSlidingEightPointFive.onExit(activity);
		}
	}

	/**
	 * Calls onDismissed on each non-null slot, in the same order as the other lifecycle methods.
	 */
	static void onPauseNetworks(Activity activity) {
		if (mSlidingOne != null) {
			mSlidingOne.onDismissed(activity);
		}
		if (mSlidingTwo != null) {
			mSlidingTwo.onDismissed(activity);
		}
		if (mSlidingThree != null) {
			mSlidingThree.onDismissed(activity);
		}
		if (mSlidingFour != null) {
			mSlidingFour.onDismissed(activity);
		}
		if (mSlidingFive != null) {
			mSlidingFive.onDismissed(activity);
		}
		if (mLeadBolt != null) {
			mLeadBolt.onDismissed(activity);
		}
		if (mSlidingSix != null) {
			mSlidingSix.onDismissed(activity);
		}
		if (mSlidingSeven != null) {
			mSlidingSeven.onDismissed(activity);
		}
		if (mSlidingEight != null) {
			mSlidingEight.onDismissed(activity);
		}
		if (mServerSlider != null) {
			mServerSlider.onDismissed(activity);
		}
		if (mSlidingFivePointNine != null) {
			mSlidingFivePointNine.onDismissed(activity);
		}
		if (mSlidingSixPointFive != null) {
			mSlidingSixPointFive.onDismissed(activity);
		}
		if (mSlidingSevenPointFive != null) {
			mSlidingSevenPointFive.onDismissed(activity);
		}
		if (mSlidingEightPointFive != null) {
			mSlidingEightPointFive.onDismissed(activity);
		}
	}

	static void resetNetworks() {
	}

	static void checkNetworkRefs() {
		if (mSlidingOne != null) {
			FallbackNetworkOne slidingOne = mSlidingOne;
		}
		if (mSlidingTwo != null) {
			NoOpPromoHandler3 slidingTwo = mSlidingTwo;
		}
		if (mSlidingThree != null) {
			NoOpPromoHandler4 slidingThree = mSlidingThree;
		}
		if (mSlidingFour != null) {
			NoOpAdProviderA slidingFour = mSlidingFour;
		}
		if (mSlidingFive != null) {
			NoOpPromoHandler1 slidingFive = mSlidingFive;
		}
		if (mLeadBolt != null) {
			NoOpPromoHandler2 leadBolt = mLeadBolt;
		}
		if (mSlidingSix != null) {
			FallbackNetworkSix slidingSix = mSlidingSix;
		}
		if (mSlidingSeven != null) {
			NoOpAdProviderD slidingSeven = mSlidingSeven;
		}
		if (mSlidingEight != null) {
			NoOpPromoHandler5 slidingEight = mSlidingEight;
		}
		if (mServerSlider != null) {
			NoOpNetwork serverSlider = mServerSlider;
		}
		if (mSlidingFivePointNine != null) {
			NoOpPromoHandler6 slidingFivePointNine = mSlidingFivePointNine;
		}
		if (mSlidingSixPointFive != null) {
			NoOpAdProviderC slidingSixPointFive = mSlidingSixPointFive;
		}
		if (mSlidingSevenPointFive != null) {
			NoOpAdProviderB slidingSevenPointFive = mSlidingSevenPointFive;
		}
		if (mSlidingEightPointFive != null) {
			NoOpPromoHandler7 slidingEightPointFive = mSlidingEightPointFive;
		}
	}

	static void checkNetworkRefsAgain() {
		if (mSlidingOne != null) {
			FallbackNetworkOne slidingOne = mSlidingOne;
		}
		if (mSlidingTwo != null) {
			NoOpPromoHandler3 slidingTwo = mSlidingTwo;
		}
		if (mSlidingThree != null) {
			NoOpPromoHandler4 slidingThree = mSlidingThree;
		}
		if (mSlidingFour != null) {
			NoOpAdProviderA slidingFour = mSlidingFour;
		}
		if (mSlidingFive != null) {
			NoOpPromoHandler1 slidingFive = mSlidingFive;
		}
		if (mLeadBolt != null) {
			NoOpPromoHandler2 leadBolt = mLeadBolt;
		}
		if (mSlidingSix != null) {
			FallbackNetworkSix slidingSix = mSlidingSix;
		}
		if (mSlidingSeven != null) {
			NoOpAdProviderD slidingSeven = mSlidingSeven;
		}
		if (mSlidingEight != null) {
			NoOpPromoHandler5 slidingEight = mSlidingEight;
		}
		if (mServerSlider != null) {
			NoOpNetwork serverSlider = mServerSlider;
		}
		if (mSlidingFivePointNine != null) {
			NoOpPromoHandler6 slidingFivePointNine = mSlidingFivePointNine;
		}
		if (mSlidingSixPointFive != null) {
			NoOpAdProviderC slidingSixPointFive = mSlidingSixPointFive;
		}
		if (mSlidingSevenPointFive != null) {
			NoOpAdProviderB slidingSevenPointFive = mSlidingSevenPointFive;
		}
		if (mSlidingEightPointFive != null) {
			NoOpPromoHandler7 slidingEightPointFive = mSlidingEightPointFive;
		}
	}

	/**
	 * 0 is the reset state; because the cursor is incremented before searching, the first search
	 * after a reset starts at 1.
	 */
	private static int mCurrentFallbackIndex = 0;

	private static int mActiveOneIndex = -1;
	private static int mActiveTwoIndex = -1;
	private static int mActiveThreeIndex = -1;
	private static int mActiveFourIndex = -1;
	private static int mActiveFiveIndex = -1;
	private static int mActiveSixIndex = 0;
	private static int mActiveSevenIndex = -1;
	private static int mActiveEightIndex = -1;
	private static int mActiveNineIndex = -1;
	private static int mActiveTenIndex = -1;
	private static int mActiveElevenIndex = -1;
	private static int mActiveTwelveIndex = -1;
	private static int mActiveThirteenIndex = -1;
	private static int mActiveFourteenIndex = -1;
	private static int mActiveFifteenIndex = -1;
	private static int mActiveSixteenIndex = -1;
	private static int mActiveSeventeenIndex = -1;
	private static int mActiveEighteenIndex = -1;
	private static int mActiveNineteenIndex = -1;
	private static int mActiveTwentyIndex = -1;
	private static int mActiveTwentyOneIndex = -1;
	private static int mActiveTwentyTwoIndex = -1;
	private static int mActiveTwentyThreeIndex = -1;
	private static int mActiveTwentyFourIndex = -1;
	private static int mActiveTwentyFiveIndex = -1;
	private static int mActiveTwentySixIndex = -1;
	private static int mActiveTwentySevenIndex = -1;
	private static int mActiveTwentyEightIndex = -1;
	private static boolean mFallbackLocked = false;

	private static final boolean TEST = false;
	private static final boolean DEBUG = false && BuildConfig.DEBUG;
	/**
	 * Evaluates to 9 whether TEST is true (max(1, 9)) or false (max(0, 9)), so the search never
	 * scans past index 9.
	 */
	private static final int MAX_INDEX = Math.max(TEST ? 1 : 0, 9);

	@Override
	public final void resetFallbackIndex() {
		// After this, the next getNextFallbackNetwork call scans again from index 1.
		mCurrentFallbackIndex = 0;
	}
	
 	@Override
	public final void getNextFallbackNetwork(Activity activity, View container) {
		SlidingOverlay network = null;
		
		// A null container changes nothing, including the cursor, so the next call resumes from
		// the same position.
		if (container != null) {
			// The pre-increment means an index already tried is never tried again. After a reset
			// the first call scans 1..9 and the second 2..9; once the cursor reaches 10 the loop
			// body no longer runs.
			mCurrentFallbackIndex++; // Find next fallback network
			// The search stops at the first index that yields a network; if none does, network
			// stays null and nothing else happens.
			for (int i = mCurrentFallbackIndex; i <= MAX_INDEX; i++) {
				// Only the test index selects a network
				if (TEST && i == -1) {
					// The slot is created on first use and reused on later calls.
					if (mLeadBolt == null) {
						NoOpPromoHandler2 sliding = new NoOpPromoHandler2();
						mLeadBolt = sliding;
					}
					network = mLeadBolt;
					break;
				}
			}
			
			// Listener and visible flag are set before setupView, so callbacks during setup already
			// reach this manager.
			if (network != null) {
				network.listener = this;
				network.visible = true;
			}
			
			if (network != null) {
				// The layout id is looked up under the container. If nothing matches, setupView is
				// skipped, but the network stays registered with this listener and marked visible.
				View networkContainer = ViewLocator.findView(container, network.getLayoutId());
				if (networkContainer != null) {
					network.setupView(activity, networkContainer);
				}
			}
		}
	}
}
