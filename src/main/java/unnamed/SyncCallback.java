/*
 * A one-argument Kotlin function that takes a fetched id list and stores it on a TopViewModel,
 * choosing the field by kind: 0 sets frIds, 1 foIds, 2 blockIds and 3 muteIds. It calls
 * launchChecks after every store. Other kinds throw NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.checker.model.TopViewModel;

public final class SyncCallback extends Lambda implements Function1 {
  // Selects which id list of the view model receives the result.
  public final int kind;
  
  /**
   * Cast to TopViewModel on every call; its list is replaced and its launchChecks is run.
   */
  public final Object callback;
  
  public SyncCallback(int kind, Object callback) {
    super(1);
    this.kind = kind;
    this.callback = callback;
  }
  
  @Override
  public final Object invoke(Object result) {
    List list;
    switch (this.kind) {
      default:
        throw null;
      case 3:
        list = (List)result;
        // A null list throws here, before the view model changes.
        Intrinsics.checkParameterIsNotNull(list, "it");
        ((TopViewModel)this.callback).muteIds = list;
        ((TopViewModel)this.callback).launchChecks();
        return Unit.INSTANCE;
      case 2:
        list = (List)result;
        Intrinsics.checkParameterIsNotNull(list, "it");
        ((TopViewModel)this.callback).blockIds = list;
        ((TopViewModel)this.callback).launchChecks();
        return Unit.INSTANCE;
      case 1:
        list = (List)result;
        Intrinsics.checkParameterIsNotNull(list, "it");
        ((TopViewModel)this.callback).foIds = list;
        ((TopViewModel)this.callback).launchChecks();
        return Unit.INSTANCE;
      case 0:
        break;
    } 
    // Kind 0 ends up here and sets frIds.
    list = (List)result;
    Intrinsics.checkParameterIsNotNull(list, "it");
    ((TopViewModel)this.callback).frIds = list;
    ((TopViewModel)this.callback).launchChecks();
    return Unit.INSTANCE;
  }
}
