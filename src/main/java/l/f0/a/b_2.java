package l.f0.a;

import g.d.a.r;
import g.d.a.y;

import j.d0;
import j.i0;

import k.e_2;

import proxy.h_2;

/**
 * Serializes a value through the adapter into an in-memory buffer and returns the bytes with the
 * fixed UTF-8 JSON media type.
 */
public final class b_2<T> implements h_2 {
    public static final d0 a = d0.a("application/json; charset=UTF-8");

    public final r<T> b_5;

    public b_2(r<T> adapter) {
        this.b_5 = adapter;
    }

    @Override
    public Object a(Object value) {
        e_2 buffer = new e_2();
        y jsonWriter = new y(buffer);
        b_5.c(jsonWriter, (T) value);
        d0 mediaType = b_2.a;
        k.h_2 content = buffer.i0();
        return new i0(content, mediaType);
    }
}
