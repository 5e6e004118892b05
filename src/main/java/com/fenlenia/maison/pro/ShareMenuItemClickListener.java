/*
 * On a menu click, gets the ActivityPickerModel for the provider's context and modelKey, asks it
 * to choose an activity by the item's id, and starts the returned intent if there is one. It
 * always returns true, so the click counts as handled even when nothing starts.
 */
package com.fenlenia.maison.pro;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;

	private ShareMenuItemClickListener(ShareActionProvider shareActionProvider) {
		this.provider = shareActionProvider;
	}

	ShareMenuItemClickListener(ShareActionProvider shareActionProvider, byte b) {
		this(shareActionProvider);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		Intent chooseActivity = ActivityPickerModel.getInstance(this.provider.context, this.provider.modelKey).chooseActivity(menuItem.getItemId());
		if (chooseActivity != null) {
			this.provider.context.startActivity(chooseActivity);
		}
		return true;
	}
}
