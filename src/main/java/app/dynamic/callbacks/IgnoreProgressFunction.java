/*
 * Shared no-op Function1 whose invoke returns null. ImageUploadTokenObserver passes its instance
 * as the image upload's progress callback.
 */
package app.dynamic.callbacks;

import kotlin.jvm.functions.Function1;

public final class IgnoreProgressFunction implements Function1 {
    public static final IgnoreProgressFunction instance = new IgnoreProgressFunction();

    @Override
    public final Object invoke(Object o) {
        // Upload progress is not shown here.
        return null;
    }
}
