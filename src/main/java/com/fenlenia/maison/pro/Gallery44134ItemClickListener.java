/*
 * Opens the photo content screen for a tapped grid cell and passes the tapped position as the
 * "index_position" extra.
 */
package com.fenlenia.maison.pro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery44134ItemClickListener implements AdapterView.OnItemClickListener
{
	final Gallery44134 gallery;

	Gallery44134ItemClickListener(Gallery44134 gallery)
	{
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id)
	{
		try
		{
			// The class is looked up by name at run time; if it is missing, the exception is
			// swallowed and the tap does nothing.
			Class<?> clazz = Class.forName("com.fenlenia.maison.pro.Gallery44134_Content");
			Intent intent = new Intent(this.gallery, clazz);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", pos);
			ActivityLauncher.startIntent(this.gallery, intent);
		}
		catch(ClassNotFoundException e)
		{
		}
	}
}
