// com.google.gson.annotations.SerializedName under the obfuscated name the first commit's models
// carry; the Gson that r.e.e.l makes (and new r.e.e.k_2()) reads it.
package r.e.e.c0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b {
    String value();
}
