package app.di;

/**
 * Abstract and empty; it only gathers the listed interfaces into one type.
 */
public abstract class ActivityComponentBase implements h.a.a.c.b.a, h.a.a.c.c.f_2.a, h.a.b.a, ActivityComponent, dagger.hilt.android.components.ActivityComponent {
}
