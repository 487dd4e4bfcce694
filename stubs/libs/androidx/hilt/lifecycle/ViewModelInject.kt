// Stand-in for androidx.hilt.lifecycle.ViewModelInject (androidx.hilt's old lifecycle artifact, not
// served here). A marker only: the hand-kept DI component builds the view models itself.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ViewModelInject
