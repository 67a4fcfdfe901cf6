// Stand-in for FML's Mod: marks the class FML loads, and its pre-init and init methods.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();

	String name() default "";

	String version() default "";

	@Retention(RetentionPolicy.RUNTIME)
	public @interface PreInit {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Init {
	}
}
