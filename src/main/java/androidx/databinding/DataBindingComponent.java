package androidx.databinding;

/**
 * The app's binding component. Every @BindingAdapter of the app is a static function, so it
 * needs no instance getter.
 */
public interface DataBindingComponent {
}
