// Stand-in for AndroidEventBus (org.simple:androideventbus), not served: marks a one-argument method that
// receives every posted event its parameter type accepts.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
}
