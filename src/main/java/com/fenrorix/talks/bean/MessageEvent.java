/*
 * Pairs a StateMessage with an untyped payload; receivers must cast object to the type the state
 * implies, and a wrong cast fails at run time with ClassCastException.
 */
package com.fenrorix.talks.bean;

/**
 * EventBus event: stateMessage says what happened, object carries its data (e.g. a MessageBean).
 */
public class MessageEvent {

    private StateMessage stateMessage;
    private Object object;

    public StateMessage getStateMessage() {
        return stateMessage;
    }

    public void setStateMessage(StateMessage stateMessage) {
        this.stateMessage = stateMessage;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
