/*
 * Decides, for each observer class, whether lifecycle callbacks are delivered reflectively (kind
 * 1) or through generated adapter constructors (kind 2). The answer is cached in callbackKindCache
 * and the constructors in adapterCache. A class gets kind 2 in one of two ways: a companion class
 * named from its canonical name plus _LifecycleAdapter exists, or it has no @OnLifecycleEvent
 * methods and at least one LifecycleObserver supertype, all of kind 2, whose constructor lists are
 * then merged. resolveCallbackKind recurses into supertypes first, so their adapterCache entries
 * exist before they are read.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class GeneratedAdapterRegistry {
    /**
     * Maps a class to its resolved kind, 1 or 2, so each class goes through the reflective lookup
     * only once.
     */
    public static final HashMap callbackKindCache = new HashMap();
    /**
     * Maps a kind-2 class to the adapter constructors gathered for it, either its own generated
     * one or those merged from its observer supertypes.
     */
    public static final HashMap adapterCache = new HashMap();

    /**
     * Reflection failures from newInstance are rethrown wrapped in RuntimeException, including
     * InvocationTargetException for an exception thrown inside the constructor.
     */
    public static void createAdapter(Constructor constructor, LifecycleObserver target) {
        try {
            constructor.newInstance(target);
            // The created instance is rejected unconditionally.
            throw new ClassCastException();
        } catch (IllegalAccessException error) {
            throw new RuntimeException(error);
        } catch (InstantiationException error) {
            throw new RuntimeException(error);
        } catch (InvocationTargetException error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Returns 1 or 2 and caches it. Classes with no canonical name, such as anonymous or local
     * classes, skip every check and keep kind 1.
     */
    public static int resolveCallbackKind(Class klass) {
        HashMap kinds = GeneratedAdapterRegistry.callbackKindCache;
        Integer cached = (Integer) kinds.get(klass);
        if (cached != null) {
            return cached;
        }
        int kind = 1; // 1: reflective callbacks, 2: generated adapters
        if (klass.getCanonicalName() != null) {
            List superInterfaces = null;
            AccessibleObject generatedCtor;
            try {
                Package pkg = klass.getPackage();
                String canonicalName = klass.getCanonicalName();
                // With no package, packageName is empty, and both the prefix strip and the
                // re-prefix below are skipped.
                String packageName = pkg != null ? pkg.getName() : "";
                if (packageName.length() != 0) {
                    canonicalName = canonicalName.substring(packageName.length() + 1);
                }
                // For class a.b.Outer.Inner in package a.b, the strip leaves Outer.Inner. This
                // line gives Outer_Inner_LifecycleAdapter, and the next step makes it
                // a.b.Outer_Inner_LifecycleAdapter.
                String adapterName = StringsKt.replace(canonicalName, ".", "_", false).concat("_LifecycleAdapter");
                if (packageName.length() != 0) {
                    adapterName = packageName + "." + adapterName;
                }
                // The adapter must declare a constructor taking exactly the observer class. An
                // adapter class found without one is a hard error, not a fallback to reflection.
                Constructor ctor = Class.forName(adapterName).getDeclaredConstructor(klass);
                // setAccessible lets a non-public adapter constructor be invoked later by
                // createAdapter.
                if (!ctor.isAccessible()) {
                    ctor.setAccessible(true);
                }
                generatedCtor = ctor;
            } catch (ClassNotFoundException error) {
                generatedCtor = null;
            } catch (NoSuchMethodException error) {
                throw new RuntimeException(error);
            }

            HashMap adapters = GeneratedAdapterRegistry.adapterCache;
            if (generatedCtor != null) {
                adapters.put(klass, CollectionsKt.I(generatedCtor));
                kind = 2;
            } else {
                ObserverInfoCache composer = ObserverInfoCache.instance;
                HashMap annotationCache = composer.hasLifecycleMethods;
                Boolean hasAnnotationMethod = (Boolean) annotationCache.get(klass);
                boolean hasAnnotation = hasAnnotationMethod != null ? hasAnnotationMethod : false;
                // Declared methods are scanned only when the annotation cache has no entry for
                // klass. The first @OnLifecycleEvent method ends the scan.
                if (hasAnnotationMethod == null) {
                    Method[] methods;
                    try {
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError error) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", error);
                    }
                    int count = methods.length;
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            annotationCache.put(klass, Boolean.FALSE);
                            hasAnnotation = false;
                            break;
                        }
                        if (methods[index].getAnnotation(OnLifecycleEvent.class) != null) {
                            // Reuses the already fetched method array so createInfo does not read
                            // the declared methods a second time.
                            composer.createInfo(klass, methods);
                            hasAnnotation = true;
                            break;
                        }
                        index++;
                    }
                }
                if (!hasAnnotation) {
                    Class superClass = klass.getSuperclass();
                    // Only a superclass that is itself a LifecycleObserver takes part; any other
                    // superclass is ignored.
                    if (superClass == null || !LifecycleObserver.class.isAssignableFrom(superClass)) {
                        superClass = null;
                    }
                    // A single observer supertype needing reflection forces reflection for this
                    // class too, and the result is cached before returning.
                    if (!(superClass == null || GeneratedAdapterRegistry.resolveCallbackKind(superClass) != 1)) {
                        kinds.put(klass, 1);
                        return 1;
                    }
                    if (superClass != null) {
                        Object existing = adapters.get(superClass);
                        // Copying keeps the superclass's cached list unchanged when interface
                        // constructors are appended. The superclass resolved to kind 2, which
                        // guarantees it has an adapterCache entry.
                        superInterfaces = new ArrayList((Collection) existing);
                    }
                    Class[] interfaces = klass.getInterfaces();
                    int count = interfaces.length;
                    int index = 0;
                    List interfaceList = superInterfaces;
                    while (index < count) {
                        Class contract = interfaces[index];
                        // Interfaces are checked the same way as the superclass, in declaration
                        // order. An interface of kind 1 stops the loop at once.
                        if (contract == null || !LifecycleObserver.class.isAssignableFrom(contract)) {
                            contract = null;
                        }
                        if (!(contract == null || GeneratedAdapterRegistry.resolveCallbackKind(contract) != 1)) {
                            kinds.put(klass, 1);
                            return 1;
                        }
                        if (contract != null) {
                            if (interfaceList == null) {
                                interfaceList = new ArrayList();
                            }
                            Object existing = adapters.get(contract);
                            interfaceList.addAll((Collection) existing);
                        }
                        index++;
                    }
                    // interfaceList stays null when the class has no observer supertype, and the
                    // class then keeps kind 1.
                    if (interfaceList != null) {
                        adapters.put(klass, interfaceList);
                        kind = 2;
                    }
                }
            }
        }
        kinds.put(klass, kind);
        return kind;
    }
}
