package androidx.databinding;

/**
 * The component the bindings and DataBindingUtil pass around. Every binding adapter the app's
 * layouts use is static, so the component has no adapter getters.
 */
public interface DataBindingComponent {
}
