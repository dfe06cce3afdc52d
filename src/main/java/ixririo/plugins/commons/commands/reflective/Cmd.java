/*
 * Marks a subcommand method, giving its usage description and whether only operators may run it.
 */
package ixririo.plugins.commons.commands.reflective;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cmd {

	String desc();

	boolean requireOp() default false;

}
