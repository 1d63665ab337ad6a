// Stand-in for Retrofit's @Query under its minified name (fa.t_2); read by app.retrofit.RetrofitClient.
package fa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t_2 {
    String value();
}
