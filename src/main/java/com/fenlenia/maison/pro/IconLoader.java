/*
 * Holds the state IconLoadTask reads: the request queue, a drawable store, a Handler, and weak
 * references to the context and the icon TypedArray. recycleIcons and reloadIcons manage that
 * array's lifetime.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
	/**
	 * new Handler() binds to the Looper of the thread that builds the loader, and that is where
	 * icon deliveries run.
	 */
	final Handler mainHandler = new Handler();
	final ArrayList<IconRequest> queue;
	final IconLoadTask loaderTask = new IconLoadTask(this, (byte) 0);
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> iconsRef = null;
	private int iconsResId = 0;

	Thread loaderThread = new Thread(loaderTask);

	final DrawableStore cache;

	IconLoader(DrawableStore cache, Context context) {
		this.cache = cache;
		queue = new ArrayList<IconRequest>();
		iconsResId = R.array.activity_000_icons;
		contextRef = new WeakReference<Context>(context);
		Resources resources = context.getResources();
		if (resources != null) {
			// If Resources is null, iconsRef stays null, and IconLoadTask tries to obtain the
			// array on first use.
			iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}

    public final void recycleIcons() {
        if (iconsRef != null) {
            TypedArray icons = iconsRef.get();
            if (icons != null) {
                icons.recycle();
            }
        }
    }

    public final void reloadIcons(Resources resources) {
        // Recycling comes first because replacing iconsRef drops this class's only handle to the
        // old array.
        recycleIcons();
        if (resources != null) {
            iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconsResId));
        }
    }

}
