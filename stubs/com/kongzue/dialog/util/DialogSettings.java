// Stands in for kongzue DialogV3 (com.kongzue.dialog), which no registry serves: the global dialog settings.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI
    }

    /** Look of the dialogs; the platform dialogs of this stand-in draw every style alike. */
    public static STYLE style = STYLE.STYLE_MATERIAL;

    /** The platform dialogs need no set-up. */
    public static void init() {
    }
}
