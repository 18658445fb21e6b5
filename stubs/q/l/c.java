// The data binding runtime's DataBindingComponent under its obfuscated name.
package q.l;

import androidx.databinding.DataBindingComponent;

public interface c extends DataBindingComponent {
}
