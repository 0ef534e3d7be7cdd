package androidx.databinding;

/**
 * Generated per app by the data-binding build step. The app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
