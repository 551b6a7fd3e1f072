// Replacement for the androidx data-binding runtime, which no registry serves: the members that
// the committed binding classes call.
package androidx.databinding;

/** Marker handed to bindings; the app declares no binding adapters that need one. */
public interface DataBindingComponent {
}
