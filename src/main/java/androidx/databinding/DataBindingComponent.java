package androidx.databinding;

/**
 * The binding adapters' component. The data-binding compiler normally generates it; this app
 * declares no adapters, so it stays empty.
 */
public interface DataBindingComponent {
}
