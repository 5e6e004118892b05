package com.fenlenia.maison.pro;

/**
 * Playback state enumeration for the MediaPlayer, used by the app for logic decisions on how
 * to handle play, pause and stop events.
 */
enum PlaybackState {
	
	/**
	 * Declaration order fixes the ordinal() values, so reordering changes any ordinal-based
	 * comparison.
	 */
	Stopped,
	
	Preparing,
	
	Playing,
	
	Paused
	
}
