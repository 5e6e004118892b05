/*
 * Shows the grid screen and passes each create, resume and pause step to the ad networks. A tap at
 * a position launches the class named at that index of activity_000_classes, titled from the same
 * index of activity_000_titles. The adapter is built in onCreate and recycled in onDestroy.
 */
package com.fenlenia.maison.pro;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The start screen: one grid entry per gallery, sized by GridLayoutListener once the grid has been
 * laid out. A tap opens the gallery; the action bar shares the app and shows About.
 */
public class Dashboard_000 extends SherlockFragmentActivity implements AdapterView.OnItemClickListener {
	/**
	 * Share and About get distinct ids, FIRST and FIRST + 1, so onOptionsItemSelected can tell
	 * them apart.
	 */
	private static final int MENU_SHARE = Menu.FIRST;
	private static final int MENU_ABOUT = Menu.FIRST + 1;

	int columnWidth;
	int numColumns;
	DashboardItemFactory adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FallbackManager.onCreateNetworks(this);
		setContentView(R.layout.grid_screen);
		adapter = new DashboardItemFactory(this);
		GridView grid = (GridView) findViewById(R.id.gridview);
		grid.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this));
		grid.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		FallbackManager.onResumeNetworks(this);
	}

	@Override
	protected void onPause() {
		FallbackManager.onPauseNetworks(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		adapter.recycle();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both arrays are read at the same position, so they must list classes and titles in the
		// same order; a position past either array's end throws.
		ActivityLauncher.startByName(this, getResources().getStringArray(R.array.activity_000_classes)[position],
				getResources().getStringArray(R.array.activity_000_titles)[position]);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ShareActionProvider shareActionProvider = new ShareActionProvider(this);
		shareActionProvider.setShareIntent(AppStoreHelper.createShareIntent(this));
		menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.share)
				.setActionProvider(shareActionProvider)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, R.string.about);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_ABOUT) {
			AboutDialogHelper.createAboutDialog(this).show();
			return true;
		}
		// Share is not matched here and falls through to the superclass.
		return super.onOptionsItemSelected(item);
	}
}
