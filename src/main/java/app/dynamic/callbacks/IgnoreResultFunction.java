/*
 * Shared Function1 singleton whose invoke ignores its argument and always returns null, so the
 * result has no effect.
 */
package app.dynamic.callbacks;

import kotlin.jvm.functions.Function1;

public final class IgnoreResultFunction implements Function1 {
    public static final IgnoreResultFunction instance = new IgnoreResultFunction();

    @Override
    public final Object invoke(Object o) {
        // Upload progress is not shown here.
        return null;
    }
}
