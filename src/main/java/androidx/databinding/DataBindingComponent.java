package androidx.databinding;

/**
 * Generated data-binding component: every binding adapter of this app is static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
