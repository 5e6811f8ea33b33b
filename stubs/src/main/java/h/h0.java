// Stand-in for kotlin.Metadata, kept under the obfuscated name h.h0 that the first commit writes
// (DECISIONS.md §2). Declared with the elements the code gives (d1, d2, k, mv, xi). Its own name keeps
// Kotlin from reading it as real metadata.
package h;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface h0 {
    int k() default 1;

    int[] mv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int xi() default 0;
}
