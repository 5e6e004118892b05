package com.fenlenia.maison.pro;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the index and viewer screens of every gallery share: the ad networks' lifecycle, Up, and
 * "Set as wallpaper" from a context menu, with the screen's own receiver listening for
 * ACTION_WALLPAPER_CHANGED while the screen is shown.
 */
abstract class GalleryScreen extends SherlockFragmentActivity {
	/**
	 * Asset folder of the gallery's photos, ending in '/'.
	 */
	private final String photoFolder;
	private final int photoFilesArrayId;
	private final HomeAsUpHelper homeAsUpHelper = new HomeAsUpHelper();
	private BroadcastReceiver wallpaperReceiver;

	GalleryScreen(String photoFolder, int photoFilesArrayId) {
		this.photoFolder = photoFolder;
		this.photoFilesArrayId = photoFilesArrayId;
	}

	/**
	 * The screen's own receiver, which reads the screen's pending flag.
	 */
	abstract BroadcastReceiver createWallpaperReceiver();

	/**
	 * Sets the screen's pending flag, which its receiver reads and clears.
	 */
	abstract void setWallpaperPending();

	/**
	 * The position of the photo that the context menu was opened for.
	 */
	abstract int getContextMenuPosition(android.view.MenuItem item);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FallbackManager.onCreateNetworks(this);
		wallpaperReceiver = createWallpaperReceiver();
		ActionBar actionBar = ActionBarHelper.getActionBar(this);
		if (actionBar != null && homeAsUpHelper.shouldUseHomeAsUp(this, "up")) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		FallbackManager.onResumeNetworks(this);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onPause() {
		unregisterReceiver(wallpaperReceiver);
		FallbackManager.onPauseNetworks(this);
		super.onPause();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		menu.add(R.string.set_as_wallpaper);
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		setWallpaper(getContextMenuPosition(item));
		return true;
	}

	/**
	 * Hands the photo at position to the WallpaperManager and marks the request pending. A photo
	 * that cannot be read leaves the wallpaper as it was.
	 */
	final void setWallpaper(int position) {
		String photoFile = photoFolder + getResources().getStringArray(photoFilesArrayId)[position];
		try {
			InputStream photo = getAssets().open(photoFile);
			try {
				WallpaperManager.getInstance(this).setStream(photo);
				setWallpaperPending();
			} finally {
				photo.close();
			}
		} catch (IOException e) {
			// the photo could not be read or set; nothing is pending
		}
	}
}
