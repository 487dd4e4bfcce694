package unnamed;

import b.a.a.a.v0.c.l0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Returns the stored value as {@code l0} for kinds 0 and 1; any other kind fails.
 */
public final class ValueSupplier extends Lambda implements Function0 {
	public final int kind;
	public final Object value;
	
	@Override
	public final Object invoke() {
		// Kinds 0 and 1 return the same value. Any other kind throws NullPointerException, because
		// throw null does.
		switch (this.kind) {
			case 0:
				return (l0) this.value;
			case 1:
				return (l0) this.value;
			default:
				throw null;
		}
	}
	
	public ValueSupplier(int i, Object value) {
		super(0);
		this.kind = i;
		this.value = value;
	}
}
