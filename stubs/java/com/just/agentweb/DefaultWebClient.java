package com.just.agentweb;

/** Replacement for library AgentWeb 4.x (com.just.agentweb): how links to other apps are opened. */
public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Ask the user before another app opens the link (unset: open it directly). */
        ASK
    }
}
