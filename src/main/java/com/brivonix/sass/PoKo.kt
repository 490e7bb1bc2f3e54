/*
 * Declares PoKo, a class annotation kept in bytecode but hidden from reflection.
 */
package com.brivonix.sass

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class PoKo
