// retrofit2.Response (final) under the obfuscated name the app's Java reads: c is
// errorBody().
package v;

import okhttp3.ResponseBody;

public final class n_2 {
    public final ResponseBody c;

    public n_2(retrofit2.Response<?> response) {
        this.c = response.errorBody();
    }
}
