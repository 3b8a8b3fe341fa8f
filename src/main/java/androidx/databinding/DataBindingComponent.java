package androidx.databinding;

/**
 * The data binding component of this app. No binding adapter needs an instance, so it has no
 * members.
 */
public interface DataBindingComponent {
}
