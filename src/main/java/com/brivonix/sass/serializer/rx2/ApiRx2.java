/*
 * Declares no members and serves only as a type.
 */
package com.brivonix.sass.serializer.rx2;

public interface ApiRx2 {
}
