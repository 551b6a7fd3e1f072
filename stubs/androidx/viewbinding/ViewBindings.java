// Replacement for androidx.viewbinding, which no registry serves.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups that generated view bindings make. */
public class ViewBindings {
    private ViewBindings() {
    }

    /** Finds a direct or deeper child of rootView with the given id, not rootView itself. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
