// Stand-in for org.jetbrains.annotations.NotNull, kept under the name m.e.a.e_2 that the first commit writes
// (DECISIONS.md §2: the five annotation names stay as written and stubs/ declares them).
package m.e.a;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface e_2 {
}
