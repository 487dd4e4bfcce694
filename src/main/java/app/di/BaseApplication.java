package app.di;

import android.app.Application;

import ru.velraren.bonustv.MainApplication;

public abstract class BaseApplication extends Application implements h.a.b.b_2 {

    public final h.a.a.c.c.d_2 componentManager = new h.a.a.c.c.d_2(
         new h.a.a.c.c.e_2() {
             @Override
             public Object get() {
                 return new BonusAppComponent(new h.a.a.c.d.a(BaseApplication.this));
             }
         } );

    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        ((ApplicationComponent) componentManager.e()).inject((MainApplication) this);
        super.onCreate();
    }
}
