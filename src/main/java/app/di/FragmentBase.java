package app.di;

/**
 * Adds no members; it only joins the two listed interfaces.
 */
public abstract class FragmentBase implements h.a.a.c.b.d_2.b_2, h.a.b.a {
}
