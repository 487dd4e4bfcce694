package androidx.databinding;

/**
 * The app's binding component. The app declares no instance binding adapters, so it has no
 * members; the binding classes take it under their own names for it (BindingComponent, f.n.d_2).
 */
public interface DataBindingComponent extends app.binding.BindingComponent, f.n.d_2 {
}
