/*
 * Static setters that binding code calls with a view and a value: setText hands on to the
 * library's TextViewBindingAdapter, and setTime turns a millisecond timestamp into text first.
 */
package app.binding.adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The text adapters the binding classes call for android:text and for programme times. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text only when it differs from what the view shows. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Shows an epoch-millisecond time as HH:mm in the device's time zone. */
    public static void setTime(TextView view, long time) {
        // HH is the 24-hour clock, so a start at half past nine in the evening shows as 21:30.
        view.setText(new SimpleDateFormat("HH:mm", new Locale("ru", "RU")).format(new Date(time)));
    }
}
