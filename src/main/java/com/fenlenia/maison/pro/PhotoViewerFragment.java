/*
 * Shows one photo page with a title and caption panel. newInstance packs the file name, title,
 * caption and starting caption visibility into the arguments and onCreate reads them back.
 * onCreateView then inflates the page, asks the shared ImageLoader for the bitmap and opens or
 * closes the text panel. Caption visibility is saved in the instance state and re-read on
 * recreation, setCaptionVisible lets the host toggle it later, and onDestroyView releases the
 * image.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PhotoViewerFragment extends Fragment
{
    /**
     * Also used as the photo view's tag while the image is pending.
     */
    String fileName;
    private PhotoPagerImageView photoView = null;
    /**
     * Off on devices where isKindleFire is true; contextMenuAlways still decides whether the menu
     * is registered.
     */
    private boolean contextMenuEnabled = !AppStoreHelper.isKindleFire();
    /**
     * Because this is true, onCreateView registers the context menu whatever contextMenuEnabled
     * holds.
     */
    private boolean contextMenuAlways = true;
    /**
     * Static, so all instances share it, and each newInstance call replaces it. The last loader
     * passed is the one every page uses. A page restored in a new process, before any newInstance
     * call, makes one.
     */
    private static ImageLoader loader = null;
    private String title = "";
    private String caption = "";
    private boolean captionVisible = true;
    /**
     * True when the title or the caption is non-empty; the panel can open only when this holds.
     */
    private boolean hasText;

    private boolean captionHandled = false;

    /**
     * Keys must match those read in onCreate and onSaveInstanceState, including
     * "initial_caption_visibiliity" as spelled. Assigning the static loader changes it for every
     * existing page.
     */
    static PhotoViewerFragment newInstance(String fileName, String title, String caption, boolean captionVisible, ImageLoader imageLoader)
    {
        PhotoViewerFragment f = new PhotoViewerFragment();
        Bundle args = new Bundle();
        args.putString("filename", fileName);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("initial_caption_visibiliity", captionVisible);
        f.setArguments(args);
        loader = imageLoader;
        return f;
    }

    public final PhotoPagerImageView getPhotoView()
    {
        return photoView;
    }

    /**
     * The flag is stored even when there is no view yet, so the next onCreateView applies it. With
     * a view present the panel opens only if hasText, so visible=true with an empty title and
     * caption keeps it closed.
     */
    public final void setCaptionVisible(boolean visible, boolean animate)
    {
        captionVisible = visible;
        View v = getView();
        if (v != null)
        {
            captionHandled = false;
            SlidingPanel textPanel = (SlidingPanel) v.findViewById(R.id.textHolder);
            if (textPanel != null) {
                textPanel.setOpen(visible && hasText, animate);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, the defaults are "missing.png", an empty title and caption, and a
        // visible caption.
        fileName = (getArguments() != null ? getArguments().getString("filename") : "missing.png");
        title = (getArguments() != null ? getArguments().getString("title") : "");
        caption = (getArguments() != null ? getArguments().getString("caption") : "");
        captionVisible = (getArguments() != null ? getArguments().getBoolean("initial_caption_visibiliity") : true);
        if (savedInstanceState != null)
        {
            // A saved value wins over the argument, so a page recreated after the user hid the
            // caption stays hidden.
            captionVisible = savedInstanceState.getBoolean("initial_caption_visibiliity", captionVisible);
        }
        // Example: title "" and caption "Sunset" give hasText true, while both empty give false.
        hasText = !(title.equals("") && caption.equals(""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A null inflater yields a null view, and the method then returns null without touching
        // any field.
        View v = ((inflater != null) ? inflater.inflate(R.layout.fragment_photo_viewer, container, false) : null);
        if (v != null)
        {
            PhotoPagerImageView pv = this.photoView = (PhotoPagerImageView) v.findViewById(R.id.photo);
            pv.reset();
            pv.setImageDrawable(null);
            pv.setBackgroundDrawable(null);
            PhotoPagerImageCallback callback = new PhotoPagerImageCallback(this.photoView, fileName);
            // The tag marks the file this view is waiting for; it is cleared at once when load
            // hands back a drawable directly.
            photoView.setTag(fileName);
            if (loader == null)
            {
                // Created lazily when no newInstance call has set the loader in this process, such
                // as after a restore.
                loader = ImageLoader.create(getActivity());
            }
            // A non-null result is shown immediately; otherwise the page relies on the callback
            // passed here.
            BitmapDrawable drawable = loader.load(fileName, callback);
            if (drawable != null)
            {
                pv.setImageBitmapReset(drawable.getBitmap());
                photoView.setTag(null);
            }
            if (contextMenuEnabled || contextMenuAlways)
            {
                this.registerForContextMenu(v);
            }
            // set text
            TextView textView = (TextView) v.findViewById(R.id.title);
            if (textView != null)
            {
                textView.setText(title);
            }
            textView = (TextView) v.findViewById(R.id.caption);
            if (textView != null)
            {
                // The caption is parsed as HTML, while the title above is set as plain text.
                textView.setText(Html.fromHtml(caption));
            }
            // now, after the views have been added....
            // set caption visibility
            if (savedInstanceState != null)
            {
                // Re-reads the saved visibility so the panel state below matches it even if
                // setCaptionVisible ran in between.
                captionVisible = savedInstanceState.getBoolean("initial_caption_visibiliity", captionVisible);
            }
            SlidingPanel panel = (SlidingPanel) v.findViewById(R.id.textHolder);
            if (panel != null)
            {
                // Not animated, so a new or restored page appears already in its final panel
                // state.
                panel.setOpen(captionVisible && hasText, false);
            }

        }
        return v;
    }

    @Override
    public void onDestroyView()
    {
        // Drops both drawables so the detached view no longer references the bitmap. getPhotoView
        // then returns null until the next onCreateView.
        if (this.photoView != null)
        {
            this.photoView.setImageDrawable(null);
            this.photoView.setBackgroundDrawable(null);
            this.photoView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (outState != null)
        {
            // Written under the same key that onCreate and onCreateView read back.
            outState.putBoolean("initial_caption_visibiliity", captionVisible);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

}
