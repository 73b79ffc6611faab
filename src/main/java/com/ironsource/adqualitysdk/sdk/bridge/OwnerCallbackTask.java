/*
 * When run as a task, calls flush on the outer object of the CallbackHolder passed at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class OwnerCallbackTask extends TaskRunnable {

    private CallbackHolder owner;

    public OwnerCallbackTask(CallbackHolder owner){
        this.owner = owner;
    }

    @Override
    public final void perform(){
        owner.outer.flush();
    }
}
