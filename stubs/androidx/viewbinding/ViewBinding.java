// Replacement for androidx.viewbinding, which no registry serves.
package androidx.viewbinding;

import android.view.View;

/** A generated view binding: it holds the views of one layout. */
public interface ViewBinding {
    View getRoot();
}
