package f.k.b;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a class that merged ViewModelKt (G) and data binding's TextViewBindingAdapter (Y). */
public final class g_2 {
    private g_2() {
    }

    public static CoroutineScope G(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void Y(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
