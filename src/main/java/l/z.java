package l;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Routes every call on a proxy of interface c: Object methods run on this handler, and other
 * methods go through d or, for default methods, through a.
 */
public class z implements InvocationHandler {

    public final Class c;
    public final a0 d;
    public final v a = v.a;
    public final Object[] b = new Object[0];

    public z(a0 methodHandlers, Class serviceInterface) {
        this.d = methodHandlers;
        this.c = serviceInterface;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // If the method is a method from Object then defer to normal invocation.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A call with no arguments arrives with null args, so the shared empty array stands in and
        // callees never see null.
        args = args != null ? args : b;
        // Default methods take the a.b path only while the flag a.b is set; otherwise they are
        // handled through d like abstract ones.
        return a.b && method.isDefault()
                ? a.b(method, c, proxy, args)
                : d.b(method).a(args);
    }
}
