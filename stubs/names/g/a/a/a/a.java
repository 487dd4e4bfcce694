package g.a.a.a;

/** Stand-in for the R8 string-building outlines (plain string concatenation). */
public final class a {
    private a() {
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder E(String start) {
        return new StringBuilder(start);
    }

    public static String t(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
