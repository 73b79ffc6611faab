package consumers;

import androidx.lifecycle.MutableLiveData;

/** A {@link ForwardingConsumer} under the name some screens' glue uses. */
public final class ForwardingConsumer3 extends ForwardingConsumer {

    public ForwardingConsumer3(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
