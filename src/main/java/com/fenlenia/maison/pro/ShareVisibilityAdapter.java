/*
 * Reports visible only when the provider has a shareEligibility and its canShare returns true; a
 * null one gives false. The field is read on each call, so a later assignment takes effect.
 */
package com.fenlenia.maison.pro;

final class ShareVisibilityAdapter implements VisibilityCallback {
	final ShareActionProvider provider;

	private ShareVisibilityAdapter(ShareActionProvider shareActionProvider) {
		this.provider = shareActionProvider;
	}

	ShareVisibilityAdapter(ShareActionProvider shareActionProvider, byte b) {
		this(shareActionProvider);
	}

	@Override
	public final boolean isVisible() {
		boolean visible = false;
		if (this.provider.shareEligibility != null) {
			ShareEligibility eligibility = this.provider.shareEligibility;
			visible = eligibility.canShare();
		}
		return visible;
	}
}
