package f.t;

import androidx.lifecycle.Observer;

/** Stand-in for androidx.lifecycle.Observer under the name the decompiled code uses: onChanged hands on to d. */
public interface c0<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) { d(value); }
}
