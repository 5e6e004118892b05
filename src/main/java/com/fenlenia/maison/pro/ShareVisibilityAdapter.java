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
		boolean z = false;
		if (this.provider.shareEligibility != null) {
			ShareEligibility eligibility = this.provider.shareEligibility;
			z = eligibility.canShare();
		}
		return z;
	}
}
