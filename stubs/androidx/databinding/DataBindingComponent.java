// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding): a parameter
// type only; the app always passes null.
package androidx.databinding;

public interface DataBindingComponent {
}
