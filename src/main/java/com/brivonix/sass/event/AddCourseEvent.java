/*
 * Fieldless event class; an instance conveys nothing beyond its type.
 */
package com.brivonix.sass.event;

public class AddCourseEvent {
}
