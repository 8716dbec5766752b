// Stand-in for PermissionsDispatcher 2.3's @RuntimePermissions (library not served at that version); the matching
// *PermissionsDispatcher class is committed, so no processor reads it.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {}
