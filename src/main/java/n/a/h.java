// kotlinx.coroutines.CancellableContinuation under the obfuscated name the first commit casts to.
package n.a;

import kotlinx.coroutines.CancellableContinuation;

public interface h<T> extends CancellableContinuation<T> {
}
