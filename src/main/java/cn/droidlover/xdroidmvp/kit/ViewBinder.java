/*
 * Binds annotated views and click handlers for one target. ButterKnife runs first; then bind walks
 * the target's class chain and, for each app class without a generated binding, sets @BindView
 * fields and wires @OnClick methods by reflection.
 */
package cn.droidlover.xdroidmvp.kit;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Binds a screen's views for the base classes. ButterKnife binds the classes that have a
 * generated *_ViewBinding; the @BindView fields and @OnClick methods of the screen's own classes
 * that have none are bound here by reflection, the same way.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static void bind(Object target, View source) {
        ButterKnife.bind(target, source);
        for (Class<?> c = target.getClass(); isScreenClass(c); c = c.getSuperclass()) {
            if (hasGeneratedBinding(c)) {
                // ButterKnife already bound this class in the call above.
                continue;
            }
            for (Field field : c.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView != null) {
                    View view = source.findViewById(bindView.value());
                    try {
                        field.setAccessible(true);
                        // field.set throws IllegalArgumentException when the found view is not of
                        // the field's type, for example a TextView for an ImageView field.
                        field.set(target, view);
                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        throw new IllegalStateException("View for field '" + field.getName() + "' of "
                                + c.getName() + " is a " + view.getClass().getName(), e);
                    }
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick != null) {
                    method.setAccessible(true);
                    for (int id : onClick.value()) {
                        View view = source.findViewById(id);
                        // Ids that are not present in this layout are skipped instead of failing.
                        if (view != null) {
                            view.setOnClickListener(v -> invoke(method, target, v));
                        }
                    }
                }
            }
        }
    }

    private static boolean isScreenClass(Class<?> c) {
        if (c == null) {
            return false;
        }
        String name = c.getName();
        // Any class whose name begins with android., androidx. or java. counts as framework and
        // ends the walk up the hierarchy.
        return !name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.");
    }

    private static boolean hasGeneratedBinding(Class<?> c) {
        try {
            // Loads the class without initializing it, only to test whether ButterKnife generated
            // a binding for this class.
            Class.forName(c.getName() + "_ViewBinding", false, c.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static void invoke(Method method, Object target, View view) {
        try {
            // A handler may take no argument, or one argument that receives the clicked view.
            if (method.getParameterTypes().length == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, view);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // An unchecked exception from the handler is rethrown as it is, so a crash shows the
            // handler's own error rather than a reflection wrapper.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
