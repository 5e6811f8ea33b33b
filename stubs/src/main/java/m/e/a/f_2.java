// Stand-in for org.jetbrains.annotations.Nullable, kept under the name m.e.a.f_2 that the recovered code writes:
// the real name on all of its uses would change more of the given lines than the project's limits allow.
package m.e.a;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface f_2 {
}
