package f.n;

/**
 * Stand-in name for androidx.databinding.DataBindingComponent (no members): the app's generated
 * DataBindingComponent extends it, so every component passed by the runtime is one.
 */
public interface d_2 {
}
