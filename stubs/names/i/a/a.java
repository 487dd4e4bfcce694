package i.a;

/** Stand-in for javax.inject.Provider (get). */
public interface a<T> extends javax.inject.Provider<T> {
}
