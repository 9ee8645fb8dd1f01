/*
 * Builds a binding class name from the layout's resource entry name by capitalising each
 * underscore-separated word and appending "Binding". It then creates that class through its
 * (DataBindingComponent, View) constructor. The layout id must name a resource in the view's
 * resources.
 */
package androidx.databinding;

import android.view.View;

/**
 * The app's binding classes by layout: layout "activity_bind_usdt" has the binding
 * com.miveza.mh.databinding.ActivityBindUsdtBinding, or its ...BindingImpl where one is written.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The package prefix is fixed, so only binding classes in com.miveza.mh.databinding are
        // ever found.
        StringBuilder name = new StringBuilder("com.miveza.mh.databinding.");
        for (String word : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        name.append("Binding");
        Class<?> type;
        try {
            // The Impl class is tried first, so a written implementation wins over the plain
            // binding class of the same layout.
            type = Class.forName(name + "Impl");
        } catch (ClassNotFoundException e) {
            try {
                type = Class.forName(name.toString());
            } catch (ClassNotFoundException notWritten) {
                // The message names the plain binding class, without "Impl".
                throw new IllegalArgumentException("no binding class for layout " + name, notWritten);
            }
        }
        try {
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // Unwraps the cause, so an exception thrown inside the binding's constructor surfaces
            // itself rather than its reflective wrapper.
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
