/*
 * Holds int identifiers for drawable resources, read as static fields of R$drawable; the class has
 * constants only and no behavior. Each field is a compile-time constant, so code that reads one
 * copies the number into itself, and changing a value here without rebuilding that code leaves it
 * holding the old number.
 */
package com.google.android.gms;

public final class R$drawable {
    /**
     * The icon and text groups each cover the same suffixes (plain, disabled, disabled_focus,
     * focus, normal, pressed), each in a dark and a light form; values rise by one through both
     * groups with no gaps, from 0x7f020085 to 0x7f02009c.
     */
    public final static int common_signin_btn_icon_dark = 0x7f020085;
    public final static int common_signin_btn_icon_disabled_dark = 0x7f020086;
    public final static int common_signin_btn_icon_disabled_focus_dark = 0x7f020087;
    public final static int common_signin_btn_icon_disabled_focus_light = 0x7f020088;
    public final static int common_signin_btn_icon_disabled_light = 0x7f020089;
    public final static int common_signin_btn_icon_focus_dark = 0x7f02008a;
    public final static int common_signin_btn_icon_focus_light = 0x7f02008b;
    public final static int common_signin_btn_icon_light = 0x7f02008c;
    public final static int common_signin_btn_icon_normal_dark = 0x7f02008d;
    public final static int common_signin_btn_icon_normal_light = 0x7f02008e;
    public final static int common_signin_btn_icon_pressed_dark = 0x7f02008f;
    public final static int common_signin_btn_icon_pressed_light = 0x7f020090;
    public final static int common_signin_btn_text_dark = 0x7f020091;
    public final static int common_signin_btn_text_disabled_dark = 0x7f020092;
    public final static int common_signin_btn_text_disabled_focus_dark = 0x7f020093;
    public final static int common_signin_btn_text_disabled_focus_light = 0x7f020094;
    public final static int common_signin_btn_text_disabled_light = 0x7f020095;
    public final static int common_signin_btn_text_focus_dark = 0x7f020096;
    public final static int common_signin_btn_text_focus_light = 0x7f020097;
    public final static int common_signin_btn_text_light = 0x7f020098;
    public final static int common_signin_btn_text_normal_dark = 0x7f020099;
    public final static int common_signin_btn_text_normal_light = 0x7f02009a;
    public final static int common_signin_btn_text_pressed_dark = 0x7f02009b;
    public final static int common_signin_btn_text_pressed_light = 0x7f02009c;
    /**
     * Values jump here from 0x7f02009c to 0x7f0200cd, so select drawables by field name, never by
     * adding offsets to another id.
     */
    public final static int ic_plusone_medium_off_client = 0x7f0200cd;
    public final static int ic_plusone_small_off_client = 0x7f0200ce;
    public final static int ic_plusone_standard_off_client = 0x7f0200cf;
    public final static int ic_plusone_tall_off_client = 0x7f0200d0;
    /**
     * The dark and light forms sit on consecutive values.
     */
    public final static int powered_by_google_dark = 0x7f0200e0;
    public final static int powered_by_google_light = 0x7f0200e1;
}
