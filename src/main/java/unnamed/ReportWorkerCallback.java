/*
 * A one-argument Kotlin function that receives a fetched id list for a ReportWorker. It stores the
 * list in the worker field chosen by kind: 0 sets followerIds, 1 followingIds, 2 blockedIds and 3
 * mutedIds. It then calls ReportWorker.startChecks with the captured context and continuation.
 * Every invocation calls startChecks, so it runs once for each list delivered, whichever arrives.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

import xyz.evvonor.twitter.kataomoi.checker.worker.ReportWorker;

public final class ReportWorkerCallback extends Lambda implements Function1 {
  // Selects which id list of the worker receives the result.
  public final int kind;
  
  /**
   * Cast to ReportWorker on every call; this is the object whose id field is overwritten.
   */
  public final Object worker;
  
  public final Object context;
  
  /**
   * Cast to CancellableContinuation and passed unchanged to startChecks.
   */
  public final Object callback;
  
  public ReportWorkerCallback(int kind, Object worker, Object context, Object callback) {
    // An arity of 1 matches Function1.
    super(1);
    this.kind = kind;
    this.worker = worker;
    this.context = context;
    this.callback = callback;
  }
  
  @Override
  public final Object invoke(Object result) {
    List list;
    switch (this.kind) {
      default:
        // Kinds outside 0 to 3 throw NullPointerException.
        throw null;
      case 3:
        list = (List)result;
        // A null result throws here, before the worker field is touched or startChecks runs.
        Intrinsics.checkParameterIsNotNull(list, "it");
        ((ReportWorker)this.worker).mutedIds = list;
        // startChecks runs immediately after the store, so it sees the new list.
        ReportWorker.startChecks((ReportWorker)this.worker, (Context)this.context, (CancellableContinuation)this.callback);
        return Unit.INSTANCE;
      case 2:
        list = (List)result;
        Intrinsics.checkParameterIsNotNull(list, "it");
        ((ReportWorker)this.worker).blockedIds = list;
        ReportWorker.startChecks((ReportWorker)this.worker, (Context)this.context, (CancellableContinuation)this.callback);
        return Unit.INSTANCE;
      case 1:
        list = (List)result;
        Intrinsics.checkParameterIsNotNull(list, "it");
        ((ReportWorker)this.worker).followingIds = list;
        ReportWorker.startChecks((ReportWorker)this.worker, (Context)this.context, (CancellableContinuation)this.callback);
        return Unit.INSTANCE;
      case 0:
        break;
    } 
    // Kind 0 reaches this tail and fills followerIds.
    list = (List)result;
    Intrinsics.checkParameterIsNotNull(list, "it");
    ((ReportWorker)this.worker).followerIds = list;
    ReportWorker.startChecks((ReportWorker)this.worker, (Context)this.context, (CancellableContinuation)this.callback);
    return Unit.INSTANCE;
  }
}
