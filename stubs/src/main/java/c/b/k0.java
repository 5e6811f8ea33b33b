// Stand-in for androidx.annotation.NonNull, kept under the obfuscated name c.b.k0 that the first commit writes
// (DECISIONS.md §2: the five annotation names stay as written and stubs/ declares them).
package c.b;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface k0 {
}
