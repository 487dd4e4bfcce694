package app.di;

import f.t.m0;

import java.util.Objects;

public abstract class BaseActivity extends f.c.c.j_2 implements h.a.b.b_2 {

    /**
     * volatile lets the double-checked creation in e() publish a fully built manager to other
     * threads.
     */
    public volatile h.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Both constructors register the injector, so injection happens whichever one a subclass
     * calls.
     */
    public BaseActivity() {
        super();
        m(new ActivityInjector(this));
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        m(new ActivityInjector(this));
    }

    @Override
    public final Object e() {
        // Lazily creates the component manager, double-checked under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public m0.b_2 o() {
        m0.b_2 defaultFactory = super.o();
        // The superclass factory and the intent extras are handed to the resolved factory; the
        // extras are null when there is no intent.
        h.a.a.c.b.c factory = g.c.b.e.a.R0(this, h.a.a.c.b.a.class).a();
        // Fails fast with NullPointerException if no factory is resolved.
        Objects.requireNonNull(factory);
        return factory.a(this, getIntent() == null ? null : getIntent().getExtras(), defaultFactory);
    }
}
