/*
 * Compares WrapUser items by getTime. Mode 1 negates both times before passing them to the same
 * two-argument call that mode 0 uses. Any other mode throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

public final class WrapUserTimeComparator<T> implements Comparator<T> {
  // 0 sorts by time ascending, 1 by time descending.
  public final int mode;
  
  public WrapUserTimeComparator(int mode) {
    this.mode = mode;
  }
  
  @Override
  public final int compare(T first, T second) {
    switch (this.mode) {
      default:
        throw null;
      case 1:
        // Negating both sides reverses the order that mode 0's call gives for the same pair.
        return r.e.b.c.a.D(((WrapUser)first).getTime() * -1L, ((WrapUser)second).getTime() * -1L);
      case 0:
        break;
    } 
    return r.e.b.c.a.D(((WrapUser)first).getTime(), ((WrapUser)second).getTime());
  }
}
