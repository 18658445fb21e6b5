// androidx.lifecycle.ViewModel under the obfuscated name the first commit's view models descend from: b() hands on to onCleared().
package q.r;

import androidx.lifecycle.ViewModel;

public abstract class c0 extends ViewModel {
    public void b() { onCleared(); }
}
