/*
 * Holds one shared KeyedLambda built with CardContent.INSTANCE and a false flag.
 */
package app.config;

import lambdas.KeyedLambda;

public abstract class Defaults {
    public static final KeyedLambda DEFAULT_CONFIG = new KeyedLambda(-574282885, CardContent.INSTANCE, false);
}
