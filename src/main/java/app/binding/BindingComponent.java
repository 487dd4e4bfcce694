package app.binding;

/** The binding classes' name for androidx.databinding.DataBindingComponent, which extends it. */
public interface BindingComponent {
}
