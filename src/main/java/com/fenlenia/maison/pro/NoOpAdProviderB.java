/*
 * An overlay that never offers content. canShow, setupView and show return false and getLayoutId
 * returns 0. show leaves the given parent and options untouched.
 */
package com.fenlenia.maison.pro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdProviderB extends SlidingOverlay
{
    @Override
    protected final boolean canShow()
    {
        return false;
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected final boolean setupView(Activity activity, View view)
    {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup parent, AdOptions adOptions)
    {
        return false;
    }
}
