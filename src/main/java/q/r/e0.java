// androidx.lifecycle.ViewModelStore under the obfuscated name the first commit imports.
package q.r;

import androidx.lifecycle.ViewModelStore;

public class e0 extends ViewModelStore {
}
