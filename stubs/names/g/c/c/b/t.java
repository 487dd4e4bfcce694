package g.c.c.b;

import com.google.common.collect.ImmutableMap;

/** Stand-in for com.google.common.collect.ImmutableMap: only its builder (a) is named. */
public final class t {
    private t() {
    }

    /** Stand-in for ImmutableMap.Builder: c is put, a is build; the size constructor is builderWithExpectedSize. */
    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a(int expectedSize) { builder = ImmutableMap.builderWithExpectedSize(expectedSize); }

        public a<K, V> c(K key, V value) { builder.put(key, value); return this; }

        public ImmutableMap<K, V> a() { return builder.build(); }
    }
}
