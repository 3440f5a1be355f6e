// Stand-in for the DataBindingComponent interface that the data binding compiler generates into an app (the runtime library refers to it but does not ship it); the app's layouts use no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
