// Stand-in for the androidx data-binding runtime, written from the project's callers: the binding
// classes only pass a component through, and the project defines no adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
