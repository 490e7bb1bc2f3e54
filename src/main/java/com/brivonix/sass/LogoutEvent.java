package com.brivonix.sass;

/**
 * Posted on the event bus when the token is no longer valid; BaseSaasActivity removes the stored
 * token when it sees one.
 */
public class LogoutEvent {
}
