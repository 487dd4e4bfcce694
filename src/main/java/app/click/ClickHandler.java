/*
 * Forwards a view click to a ClickListener2 together with the list position fixed when this
 * handler was built.
 */
package app.click;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final ClickListener2 listener;
    public final int position;

    /**
     * The position is captured once, so a handler reused after the list shifts still reports the
     * old index.
     */
    public ClickHandler(ClickListener2 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface ClickListener2 {
        void onItemClick(int position, View view);
    }
}
