package consumers;

import androidx.lifecycle.MutableLiveData;

/** A {@link ForwardingConsumer} under the name some screens' glue uses. */
public final class LiveDataSetterB extends ForwardingConsumer {

    public LiveDataSetterB(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
