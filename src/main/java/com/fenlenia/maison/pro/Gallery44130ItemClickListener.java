/*
 * Starts the Gallery44130_Content activity, found by class name, when an index grid cell is
 * tapped, passing the tapped position as the index_position extra. If the lookup fails, the tap
 * does nothing.
 */
package com.fenlenia.maison.pro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery44130ItemClickListener implements AdapterView.OnItemClickListener {

	final Gallery44130		gallery;
	
	Gallery44130ItemClickListener(final Gallery44130 gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		try {
			final Class<?> classDefinition = Class.forName("com.fenlenia.maison.pro.Gallery44130_Content");
			final Intent galleryIntent = new Intent(gallery, classDefinition);
			// Activities above an existing viewer instance in the task are closed, so that
			// instance comes back to the top.
			galleryIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);			
			galleryIntent.putExtra("index_position", position);
			ActivityLauncher.startIntent(gallery, galleryIntent);
		} catch (ClassNotFoundException e) {
		}
	}
	
}
