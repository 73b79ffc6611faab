package androidx.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The suspend block r_2, run by kotlinx.coroutines on the main thread, removes its observer. */
@RunWith(RobolectricTestRunner.class)
public class RemoveObserverBlockTest {

    @Test
    public void runningTheBlockRemovesTheObserver() throws InterruptedException {
        MutableLiveData<Object> data = new MutableLiveData<>();
        Observer<Object> observer = value -> { };
        Observer<Object> other = value -> { };
        data.observeForever(observer);
        data.observeForever(other);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new r_2(data, observer, null));

        assertSame(vk.u_2.a, result);
        data.removeObserver(other);
        assertFalse(data.hasObservers());
    }
}
