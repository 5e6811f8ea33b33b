// Stand-in for kotlin.Metadata on the decompiled Java files: with the real annotation, Kotlin reads
// such a Java class as a compiled Kotlin class and loses its members. Declared with the elements the
// code gives (d1, d2, k, mv, xi).
package h;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Metadata {
    int k() default 1;

    int[] mv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int xi() default 0;
}
