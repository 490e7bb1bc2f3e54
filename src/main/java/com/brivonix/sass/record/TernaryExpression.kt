/*
 * Returns truly when flag is set, otherwise the value passed to or.
 */
package com.brivonix.sass.record

class TernaryExpression<out T>(val flag: Boolean, private val truly: T){
 infix fun <R> or(falsy: R) = if (flag) truly else falsy
}
