// Hands on to Koin's ModuleKt.module and kotlinx.coroutines' BuildersKt.launch: the R8-merged static helpers the app calls.
package j.a.a.a.u0.m.o1;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class c {
    private c() {}

    // module(createdAtStart, override, declaration); bits 1 and 2 of mask leave the flags at false.
    public static Module S(boolean createdAtStart, boolean override, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, moduleDeclaration);
    }

    // launch(scope, context, start, block); bit 1 of mask leaves the context empty, bit 2 the start at DEFAULT
    // (start is CoroutineStart's ordinal).
    public static Job f(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }
}
