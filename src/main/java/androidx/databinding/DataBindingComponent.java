package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for an app; empty, since the app has no
 * binding adapters of its own.
 */
public interface DataBindingComponent {
}
