package h.b;

/**
 * Stands for dagger.internal.MemoizedSentinel (a final class): a placeholder that marks a lazy
 * field as not yet created and serves as its lock. Nothing reads it as the Dagger type.
 */
public final class b_2 {
}
