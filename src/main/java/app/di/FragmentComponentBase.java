package app.di;

/**
 * Declares no members of its own; it only combines the listed interfaces.
 */
public abstract class FragmentComponentBase implements h.a.a.b.a, h.a.a.c.c.a.a_2, h.a.a.c.c.c.c_2, h.a.b.a {
}
