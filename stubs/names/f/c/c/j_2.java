package f.c.c;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for androidx.appcompat.app.AppCompatActivity: m is addOnContextAvailableListener. */
public class j_2 extends AppCompatActivity {
    public j_2() { super(); }

    public j_2(int contentLayoutId) { super(contentLayoutId); }

    public final void m(OnContextAvailableListener listener) { addOnContextAvailableListener(listener); }
}
