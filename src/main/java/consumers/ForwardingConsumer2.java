package consumers;

import androidx.lifecycle.MutableLiveData;

/** A {@link ForwardingConsumer} under the name some screens' glue uses. */
public final class ForwardingConsumer2 extends ForwardingConsumer {

    public ForwardingConsumer2(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
