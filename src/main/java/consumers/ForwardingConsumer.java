package consumers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The onNext of a view model's request: it puts each result into the LiveData the screen
 * observes. Results arrive on the main thread (the chains observe there), so the value is set
 * at once. The int only named which of the merged lambdas this was; every kind forwards alike.
 */
public class ForwardingConsumer implements Consumer<Object> {

    public final MutableLiveData liveData;
    public final int kind;

    public ForwardingConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        liveData.setValue(value);
    }
}
