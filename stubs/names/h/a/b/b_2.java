package h.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stand-in for dagger.hilt.internal.GeneratedComponentManager: generatedComponent hands on to e. */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() { return e(); }
}
