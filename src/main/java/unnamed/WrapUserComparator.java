/*
 * Orders WrapUser items by row, follower count or friend count, ascending or descending, through
 * six shared instances, one per mode. Each mode returns a plain int difference, and the descending
 * modes subtract first from second. Modes outside 0 to 5 throw NullPointerException.
 */
package unnamed;

import java.util.Comparator;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

public final class WrapUserComparator<T> implements Comparator {
  public static final WrapUserComparator FOLLOWERS_ASC;
  
  public static final WrapUserComparator FOLLOWERS_DESC;
  
  public static final WrapUserComparator FRIENDS_ASC;
  
  public static final WrapUserComparator FRIENDS_DESC;
  
  public final int mode;
  
  public static final WrapUserComparator ROW_ASC = new WrapUserComparator(0);
  
  public static final WrapUserComparator ROW_DESC = new WrapUserComparator(1);
  
  static {
    // Mode numbers pair up in the static block: 2/3 are followers, 4/5 are friends, and 0/1 row
    // come from the inline initialisers.
    FOLLOWERS_DESC = new WrapUserComparator(2);
    FOLLOWERS_ASC = new WrapUserComparator(3);
    FRIENDS_DESC = new WrapUserComparator(4);
    FRIENDS_ASC = new WrapUserComparator(5);
  }
  
  public WrapUserComparator(int mode) {
    this.mode = mode;
  }
  
  @Override
  public final int compare(Object first, Object second) {
    // For example, under FOLLOWERS_DESC with users of 120 and 80 followers, the result is 80 − 120
    // = −40, so the 120-follower user sorts first.
    switch (this.mode) {
      default:
        throw null;
      case 5:
        return ((WrapUser)first).getUser().friendsCount - ((WrapUser)second).getUser().friendsCount;
      case 4:
        return ((WrapUser)second).getUser().friendsCount - ((WrapUser)first).getUser().friendsCount;
      case 3:
        return ((WrapUser)first).getUser().followersCount - ((WrapUser)second).getUser().followersCount;
      case 2:
        return ((WrapUser)second).getUser().followersCount - ((WrapUser)first).getUser().followersCount;
      case 1:
        return ((WrapUser)second).getRow() - ((WrapUser)first).getRow();
      case 0:
        break;
    } 
    // Mode 0 leaves the switch and compares rows in ascending order.
    return ((WrapUser)first).getRow() - ((WrapUser)second).getRow();
  }
}
