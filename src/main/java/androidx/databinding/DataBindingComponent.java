package androidx.databinding;

/**
 * All binding adapters in this app are static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
