package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Share action whose submenu lists the activities that take the share intent, most used first.
 * The order and the history behind it come from the ActivityPickerModel of modelKey.
 */
public final class ShareActionProvider extends ActionProvider {
	static final String DEFAULT_HISTORY_FILE = "share_history.xml";

	final Context context;
	final String modelKey = DEFAULT_HISTORY_FILE;
	/**
	 * Unset, so every choice is recorded and started.
	 */
	ShareEligibility shareEligibility = null;
	private final ShareMenuItemClickListener itemClickListener = new ShareMenuItemClickListener(this, (byte) 0);

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	public final void setShareIntent(Intent intent) {
		ActivityPickerModel model = ActivityPickerModel.getInstance(context, modelKey);
		model.setChooseListener(new ShareVisibilityAdapter(this, (byte) 0));
		model.setIntent(intent);
	}

	/**
	 * No view of its own: the item shows its title, and a tap opens the submenu.
	 */
	@Override
	public final View onCreateActionView() {
		return null;
	}

	@Override
	public final boolean hasSubMenu() {
		return true;
	}

	/**
	 * Item ids are the activities' indexes in the model, which the click listener chooses by.
	 */
	@Override
	public final void onPrepareSubMenu(SubMenu subMenu) {
		subMenu.clear();
		ActivityPickerModel model = ActivityPickerModel.getInstance(context, modelKey);
		PackageManager packageManager = context.getPackageManager();
		int count = model.getActivityCount();
		for (int i = 0; i < count; i++) {
			ResolveInfo activity = model.getActivity(i);
			subMenu.add(0, i, i, activity.loadLabel(packageManager))
					.setIcon(activity.loadIcon(packageManager))
					.setOnMenuItemClickListener(itemClickListener);
		}
	}
}
