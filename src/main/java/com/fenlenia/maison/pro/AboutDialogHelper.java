package com.fenlenia.maison.pro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogHelper
{
    /**
     * The inflation and the builder both use the AboutDialog-themed wrapper, so the content and
     * the dialog frame share one style. The dialog is only created here; the caller must still
     * show it.
     */
    static AlertDialog createAboutDialog(Context context)
    {
        String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
        Context wrapper = new ContextThemeWrapper(context, R.style.AboutDialog);

        View layout = View.inflate(wrapper, R.layout.about_dialog, null);
        // Particulars section
        TextView textView = (TextView) layout.findViewById(R.id.app_version);
        if (textView != null)
        {
            // If the package lookup fails, getAppVersion returns "", and the format string is
            // shown with an empty version.
            textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
        }
        textView = (TextView) layout.findViewById(R.id.app_developer);
        if (textView != null)
        {
            // Html.fromHtml turns the bold tags around the name into styled text, which is why
            // this line is not set as plain text.
            textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b>Sample Studio</b>")));
            textView.setVisibility(View.VISIBLE);
        }
        textView = (TextView) layout.findViewById(R.id.build_version);
        if (textView != null)
        {
            // This value is a fixed literal and is not read from the package manager, unlike the
            // app version above.
            textView.setText(context.getString(R.string.about_dialog_build_version, "4.5.0/328"));
        }
        textView = (TextView) layout.findViewById(R.id.copyright);
        if (textView != null)
        {
            textView.setText(context.getString(R.string.about_dialog_copyright, "2015"));
        }

        // separator
        View separator = layout.findViewById(R.id.about_separator);
        if (separator != null)
        {
            separator.setVisibility(View.VISIBLE);
        }
        // Andromo
        View andromo = layout.findViewById(R.id.about_andromo);
        if (andromo != null)
        {
            andromo.setVisibility(View.GONE);
        }

        View v = layout.findViewById(R.id.andromo_logo);
        if (v != null)
        {
            v.setVisibility(View.GONE);
        }

        v = layout.findViewById(R.id.andromo_banner);
        if (v != null)
        {
            v.setVisibility(View.GONE);
        }
        // end Andromo section

        TextView customText = (TextView) layout.findViewById(R.id.custom_text);
        if (customText != null)
        {
            customText.setVisibility(View.GONE);
        }

        FeatureFlags.isActive();
        View notice = layout.findViewById(R.id.analytics_notice);
        if (notice != null)
        {
            notice.setVisibility(View.GONE);
        }

        // A null click listener on the positive button still closes the dialog when it is tapped.
        return new AlertDialog.Builder(wrapper)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_launcher_icon)
                .create();
    }

    /**
     * Reads this package's versionName. On NameNotFoundException the exception is swallowed and
     * the initial empty string is returned.
     */
    private static String getAppVersion(Context context)
    {
        String version = "";
        try
        {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        return version;
    }

}
