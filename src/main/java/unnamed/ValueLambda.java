/*
 * A zero-argument Kotlin function that returns the value given at construction, cast to i0. Kinds
 * 0 and 1 return the same thing, and any other kind throws NullPointerException when invoked.
 */
package unnamed;

import j.a.a.a.u0.b.i0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueLambda extends Lambda implements Function0 {
  public final int kind;
  
  public final Object value;
  
  public ValueLambda(int kind, Object value) {
    super(0);
    this.kind = kind;
    this.value = value;
  }
  
  @Override
  public final Object invoke() {
    switch (this.kind) {
      default:
        throw null;
      case 1:
        return (i0)this.value;
      case 0:
        break;
    } 
    return (i0)this.value;
  }
}
