package ik;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stands in for an RxJava observable under its obfuscated name, over a real Observable: e is
 * observeOn, g subscribeOn, c subscribe, d hides the chain's identity (hide) and hands it out as b_2.
 */
public final class m_2 {

    public final Observable<Object> a;

    public m_2(Observable<Object> source) {
        this.a = source;
    }

    public m_2 e(Scheduler scheduler) {
        return new m_2(a.observeOn(scheduler));
    }

    public m_2 g(Scheduler scheduler) {
        return new m_2(a.subscribeOn(scheduler));
    }

    public void c(Observer<Object> observer) {
        a.subscribe(observer);
    }

    public b_2 d() {
        return new b_2(a.hide());
    }

    /** subscribeOn under its own name (the same as g). */
    public m_2 subscribeOn(Scheduler scheduler) {
        return g(scheduler);
    }
}
