package androidx.databinding;

/**
 * App-level binding component, normally generated; no binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
