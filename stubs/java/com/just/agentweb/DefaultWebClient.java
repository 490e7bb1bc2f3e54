// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): only its OpenOtherPageWays option, which
// says how links that leave the web page (other apps, tel:, intent:) are opened; AgentWeb does the work.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /**
     * Only ASK is defined here, while AgentWeb's OpenOtherPageWays also has a value that opens
     * other apps without asking and one that blocks them.
     */
    public enum OpenOtherPageWays {
        /** Ask the user before opening another app. */
        ASK
    }
}
