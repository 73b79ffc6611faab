/*
 * Detaches one observer from one LiveData. The constructor captures both. create copies them into
 * a new instance bound to the supplied continuation, and invoke builds that copy and runs its
 * invokeSuspend. invokeSuspend passes the incoming result to vk.n_2.b, calls removeObserver, and
 * then returns vk.u_2.a.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend block that removes the observer from the LiveData when it runs.
 */
@bl.e_2(c = "androidx.lifecycle.FlowLiveDataConversions$asFlow$1$2$1", f = "FlowLiveData.kt", l = {}, m = "invokeSuspend")
public final class r_2 extends bl.j_2 implements il.o_2 {
    public final LiveData<Object> p;
    public final Observer<Object> q;

    public r_2(LiveData<Object> liveData, Observer<Object> observer, Continuation<? super r_2> continuation) {
        super(2, (Continuation) continuation);
        this.p = liveData;
        this.q = observer;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<vk.u_2>) (Continuation) new r_2(this.p, this.q, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((r_2) create((bo.g0_2) scope, (Continuation) continuation)).invokeSuspend(vk.u_2.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        al.a_2 suspended = al.a_2.COROUTINE_SUSPENDED;
        vk.n_2.b(result);
        // LiveData.removeObserver asserts it is on the main thread, so this block must run there.
        this.p.removeObserver(this.q);
        return vk.u_2.a;
    }
}
