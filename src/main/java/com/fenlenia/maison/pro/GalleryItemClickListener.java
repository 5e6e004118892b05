package com.fenlenia.maison.pro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {	
	/*
	 * reference to the parent gallery activity
	 */
	final Gallery44126 gallery;
	
	GalleryItemClickListener (Gallery44126 browser) {
		super();
		gallery = browser;
	}
		
	/*
	 * Opens the gallery content activity, looked up by its class name, at the clicked position.
 	 */
	@Override
	public final void onItemClick( AdapterView<?> parent, View v, int position, long id ) {
		try {
			// Resolved by name at run time; if the class is absent, the click does nothing.
			Class<?> appletClass = Class.forName( "com.fenlenia.maison.pro.Gallery44126_Content" );
			Intent intent = new Intent(gallery, appletClass );
			// CLEAR_TOP reuses a content activity already in the task and finishes any activities
			// above it.
			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			// Passes the clicked grid position under the key index_position.
			intent.putExtra( "index_position", position );
			ActivityLauncher.startIntent( gallery, intent );
		} catch ( ClassNotFoundException e ) {
			// the content activity class is not available
		}	
	}

}
