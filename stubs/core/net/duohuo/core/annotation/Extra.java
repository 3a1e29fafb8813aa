// Stand-in for the maker's library: marks a field filled from the Intent extra of the same name.
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {

    /** Value used when the extra is missing or empty. */
    String def() default "";
}
